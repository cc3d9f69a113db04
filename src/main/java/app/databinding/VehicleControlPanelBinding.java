/*
 * Binds the vehicle control panel layout to a VehicleContainerViewModel holding seven shortcut
 * LiveData, a ControlPanelViewModel holding sentry, editing, speed limit and valet LiveData, and a
 * click handler. Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the flags, re-reads and re-registers only the
 * LiveData whose bits are set, and pushes those values to the views. onItemClick is the callback
 * for the eight click listeners and reads the handler and shortcut values at click time. The
 * constructor ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.callback.ItemClickListener;
import app.vehicle.ui.ControlPanelViewModel;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.tesla.Shortcut;
import com.taldavan.pojo.tesla.SpeedLimitMode;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleControlPanelFragment;
import com.taldavan.ui.fragment.vehicle.VehicleShortcutEditorFragment;
import com.taldavan.ui.widget.button.ProgressButtonOval;
import com.taldavan.ui.widget.button.ProgressButtonRound2;
import com.taldavan.widget.SwitchView;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.taldavan.ext.ViewExtKt;

public class VehicleControlPanelBinding extends VehicleControlBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Ids of views with no binding expression, mapped to slots 14 to 31 so that they can still be
     * handed to the base binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 sentryMode, 0x2 fifth, 0x4 third, 0x8 second shortcut, 0x10 isEditing, 0x20
     * fourth, 0x40 seventh, 0x80 sixth, 0x100 eighth shortcut, 0x200 speedLimitMode, 0x400
     * valetMode. These first eleven bits match local ids 0 to 10 in onFieldChange. The rest are
     * 0x800 viewModel, 0x1000 clickHandler, 0x2000 state and 0x4000 invalidate-all. Every read and
     * write is synchronized on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views, kept in this class rather than the base binding. Its listener
     * has id 1, which opens the shortcut editor.
     */
    public final MaterialButton editBtn;
    /**
     * Each listener is created once in the constructor and attached only on the invalidate-all
     * pass, since none depends on a variable. The number it is built with is the case that
     * onItemClick runs.
     */
    public final View.OnClickListener clickDidClickAction;
    public final View.OnClickListener clickFifthShortcutCallback;
    public final View.OnClickListener clickSixthShortcutCallback;
    public final View.OnClickListener clickSecondShortcutCallback;
    public final View.OnClickListener clickSeventhShortcutCallback;
    public final View.OnClickListener clickThirdShortcutCallback;
    public final View.OnClickListener clickEightShortcutCallback;
    public final View.OnClickListener clickFourthShortcutCallback;

    static {
        sViewsWithIds.put(R.id.flashLightText, 14);
        sViewsWithIds.put(R.id.hornText, 15);
        sViewsWithIds.put(R.id.ftText, 16);
        sViewsWithIds.put(R.id.rtText, 17);
        sViewsWithIds.put(R.id.powerText, 18);
        sViewsWithIds.put(R.id.barrier1, 19);
        sViewsWithIds.put(R.id.sentryModeTitle, 20);
        sViewsWithIds.put(R.id.sentryModeSummary, 21);
        sViewsWithIds.put(R.id.valetModeTitle, 22);
        sViewsWithIds.put(R.id.valetModeSummary, 23);
        sViewsWithIds.put(R.id.speedLimitModeTitle, 24);
        sViewsWithIds.put(R.id.barrier4, 25);
        sViewsWithIds.put(R.id.speedLimitPinClearBtn, 26);
        sViewsWithIds.put(R.id.speedLimitModeSummary, 27);
        sViewsWithIds.put(R.id.barrier3, 28);
        sViewsWithIds.put(R.id.space1, 29);
        sViewsWithIds.put(R.id.speed_text, 30);
        sViewsWithIds.put(R.id.speed_tip, 31);
    }

    /**
     * Maps the view tree into a 32-slot array before delegating: slot 0 is the root, slots 1 to 13
     * are the bound views, and slots 14 to 31 come from sViewsWithIds.
     */
    public VehicleControlPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base binding.
    private VehicleControlPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 11 is the number of observed local fields, matching ids 0 to 10 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 11, (Barrier) bindings[19], (Barrier) bindings[28], (Barrier) bindings[25],
                (ProgressButtonRound2) bindings[2], (TextView) bindings[14], (ProgressButtonRound2) bindings[4],
                (TextView) bindings[16], (ProgressButtonRound2) bindings[3], (TextView) bindings[15],
                (ProgressButtonOval) bindings[8], (MaterialButton) bindings[13], (ProgressButtonRound2) bindings[6],
                (TextView) bindings[18], (MaterialButton) bindings[12], (CoordinatorLayout) bindings[0],
                (ProgressButtonRound2) bindings[5], (TextView) bindings[17], (TextView) bindings[21],
                (SwitchView) bindings[9], (TextView) bindings[20], (Space) bindings[29], (TextView) bindings[27],
                (SwitchView) bindings[11], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[30],
                (TextView) bindings[31], (TextView) bindings[23], (SwitchView) bindings[10], (TextView) bindings[22],
                (ProgressButtonOval) bindings[7]);
        // The bound views' layout tags are cleared now that each view is held in a field.
        startButton.setTag(null);
        stopButton.setTag(null);
        pauseButton.setTag(null);
        lockButton.setTag(null);
        // editBtn is not passed to the base, so it is assigned here, and this must happen before
        // its tag is cleared.
        editBtn = (MaterialButton) bindings[1];
        editBtn.setTag(null);
        hornButton.setTag(null);
        trunkButton.setTag(null);
        unlockButton.setTag(null);
        mainLayout.setTag(null);
        lightButton.setTag(null);
        acSwitch.setTag(null);
        seatSwitch.setTag(null);
        heatSwitch.setTag(null);
        sideButton.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 opens the editor. Ids 2 to 8 pass the shortcut of the same ordinal; for example, id
        // 6 hands viewModel.sixthShortcut to the handler.
        clickDidClickAction = new ItemClickListener(this, 1);
        clickFifthShortcutCallback = new ItemClickListener(this, 5);
        clickSixthShortcutCallback = new ItemClickListener(this, 6);
        clickSecondShortcutCallback = new ItemClickListener(this, 2);
        clickSeventhShortcutCallback = new ItemClickListener(this, 7);
        clickThirdShortcutCallback = new ItemClickListener(this, 3);
        clickEightShortcutCallback = new ItemClickListener(this, 8);
        clickFourthShortcutCallback = new ItemClickListener(this, 4);
        // Must run after the listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void setViewModel(VehicleContainerViewModel vehicleContainerViewModel) {
        // mViewModel is stored before the flag is set, so the scheduled pass sees the new object.
        mViewModel = vehicleContainerViewModel;
        synchronized (this) {
            // 0x800 is in every shortcut mask in executeBindings, so a new view model re-reads and
            // re-registers all seven shortcut LiveData and leaves the state switches alone.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged reports this binding's own viewModel property to its listeners,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setState(ControlPanelViewModel controlPanelViewModel) {
        mState = controlPanelViewModel;
        synchronized (this) {
            // Example: flags of 0x2000 pass the 0x6611 check and every state sub-mask, so sentry,
            // editing, speed limit and valet are all re-registered. Because 0x49ee & 0x2000 is 0,
            // no shortcut view is touched.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Every case does nothing while no click handler is set. Cases 2 to 8 also skip when no
        // view model is set or its LiveData field is null.
        switch (i) {
            case 1:
                {
                    // Opens the shortcut editor inside the panel's container.
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null) {
                        VehicleControlPanelFragment fragment = click.fragment;
                        // The container is made visible before the editor fragment is added into
                        // it by id. commit schedules the transaction rather than running it at
                        // once.
                        FrameLayout layout = fragment.getEditorContainer();
                        ViewExtKt.show(layout);
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.add(layout.getId(), new VehicleShortcutEditorFragment(), "shortcut-editor");
                        transaction.commit();
                    }
                    break;
                }
            case 2:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        // The value is read at click time, not taken from the last binding pass,
                        // so a shortcut changed since that pass is still the one passed. An unset
                        // value reaches clickShortcut as null.
                        LiveData shortcut = viewModel.secondShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 3:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.thirdShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 4:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.fourthShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 5:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.fifthShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 6:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.sixthShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 7:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.seventhShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            case 8:
                {
                    VehicleContainerViewModel viewModel = mViewModel;
                    VehicleControlPanelFragment.Click click = mClickHandler;
                    if (click != null && viewModel != null) {
                        LiveData shortcut = viewModel.eighthShortcut;
                        if (shortcut != null) {
                            click.clickShortcut((Shortcut) shortcut.getValue());
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. Bits set by a setter or callback
        // during the pass stay set for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleContainerViewModel viewModel = mViewModel;
        ControlPanelViewModel state = mState;
        // Constant true; buttonsEnabled takes this value unless editing is on.
        boolean enabled = true;
        Boolean valetMode = null;
        Shortcut fifthShortcut;
        Shortcut thirdShortcut;
        Shortcut secondShortcut;
        Shortcut fourthShortcut;
        Shortcut seventhShortcut;
        Shortcut sixthShortcut;
        Shortcut eighthShortcut;
        // 0x49ee joins the seven shortcut bits with viewModel 0x800 and invalidate-all 0x4000. For
        // example, a sixthShortcut change sets 0x80, enters here and passes only the 0x4880
        // sub-mask, so only trunkButton is rebound.
        if ((0x49eeL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4802L) != 0L) {
                LiveData liveData;
                // A null view model yields a null LiveData, which unregisters the observer and
                // binds the button with a null shortcut.
                if (viewModel != null) {
                    liveData = viewModel.fifthShortcut;
                } else {
                    liveData = null;
                }
                // Points local field 1's observer at the current LiveData and drops any previous
                // one, so swapping the view model moves the observation to the new object.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    fifthShortcut = (Shortcut) liveData.getValue();
                } else {
                    fifthShortcut = null;
                }
            } else {
                fifthShortcut = null;
            }
            if ((dirtyFlags & 0x4804L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.thirdShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    thirdShortcut = (Shortcut) liveData.getValue();
                } else {
                    thirdShortcut = null;
                }
            } else {
                thirdShortcut = null;
            }
            if ((dirtyFlags & 0x4808L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.secondShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    secondShortcut = (Shortcut) liveData.getValue();
                } else {
                    secondShortcut = null;
                }
            } else {
                secondShortcut = null;
            }
            if ((dirtyFlags & 0x4820L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.fourthShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    fourthShortcut = (Shortcut) liveData.getValue();
                } else {
                    fourthShortcut = null;
                }
            } else {
                fourthShortcut = null;
            }
            if ((dirtyFlags & 0x4840L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.seventhShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    seventhShortcut = (Shortcut) liveData.getValue();
                } else {
                    seventhShortcut = null;
                }
            } else {
                seventhShortcut = null;
            }
            if ((dirtyFlags & 0x4880L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.sixthShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    sixthShortcut = (Shortcut) liveData.getValue();
                } else {
                    sixthShortcut = null;
                }
            } else {
                sixthShortcut = null;
            }
            if ((dirtyFlags & 0x4900L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.eighthShortcut;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    eighthShortcut = (Shortcut) liveData.getValue();
                } else {
                    eighthShortcut = null;
                }
            } else {
                eighthShortcut = null;
            }
        } else {
            // Reached only when no shortcut bit is set. These nulls are never pushed, since every
            // shortcut view mask is a subset of 0x49ee.
            eighthShortcut = null;
            fifthShortcut = null;
            thirdShortcut = null;
            sixthShortcut = null;
            fourthShortcut = null;
            seventhShortcut = null;
            secondShortcut = null;
        }
        Boolean sentryMode;
        boolean buttonsEnabled;
        Boolean speedLimitActive;
        // 0x6611 joins sentry 0x1, editing 0x10, speed limit 0x200, valet 0x400, state 0x2000 and
        // invalidate-all 0x4000.
        if ((dirtyFlags & 0x6611L) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData liveData;
                // A null state acts like a null view model: observation stops and the switches
                // receive null.
                if (state != null) {
                    liveData = state.sentryMode;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    sentryMode = (Boolean) liveData.getValue();
                } else {
                    sentryMode = null;
                }
            } else {
                sentryMode = null;
            }
            // Example: isEditing true gives false for horn and unlock, while false or null gives
            // true, because safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData liveData;
                if (state != null) {
                    liveData = state.isEditing;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // The buttons are only enabled while the flag is not set.
                buttonsEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null) ? false : enabled;
            } else {
                // Never applied, because the enable step uses the same 0x6010 mask and is skipped
                // in this case.
                buttonsEnabled = false;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData liveData;
                if (state != null) {
                    liveData = state.speedLimitMode;
                } else {
                    liveData = null;
                }
                // Local id 9 observes the whole SpeedLimitMode, so each new mode object re-reads
                // the active flag.
                updateLiveDataRegistration(9, liveData);
                SpeedLimitMode mode;
                if (liveData != null) {
                    mode = (SpeedLimitMode) liveData.getValue();
                } else {
                    mode = null;
                }
                // The switch gets the mode's active flag; with no mode or no LiveData it gets
                // null.
                if (mode != null) {
                    speedLimitActive = mode.getActive();
                } else {
                    speedLimitActive = null;
                }
            } else {
                speedLimitActive = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData liveData;
                if (state != null) {
                    liveData = state.valetMode;
                } else {
                    liveData = null;
                }
                // valetMode keeps its null initial value when the LiveData is missing or the
                // 0x6400 bits are clear.
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    valetMode = (Boolean) liveData.getValue();
                }
            }
        } else {
            speedLimitActive = null;
            valetMode = null;
            sentryMode = null;
            buttonsEnabled = false;
        }
        // Listeners are attached only on the invalidate-all pass. The handler they use is read at
        // click time, so setClickHandler needs no rebind of them.
        if ((0x4000L & dirtyFlags) != 0L) {
            startButton.setOnClickListener(clickSecondShortcutCallback);
            stopButton.setOnClickListener(clickFourthShortcutCallback);
            pauseButton.setOnClickListener(clickThirdShortcutCallback);
            lockButton.setOnClickListener(clickEightShortcutCallback);
            editBtn.setOnClickListener(clickDidClickAction);
            trunkButton.setOnClickListener(clickSixthShortcutCallback);
            lightButton.setOnClickListener(clickFifthShortcutCallback);
            sideButton.setOnClickListener(clickSeventhShortcutCallback);
        }
        // Each view update uses the same mask as the read of its value, so a value is pushed only
        // in the pass that read it.
        if ((0x4808L & dirtyFlags) != 0L) {
            BindingAdapters.bindRoundShortcut(startButton, secondShortcut);
        }
        if ((dirtyFlags & 0x4820L) != 0L) {
            BindingAdapters.bindRoundShortcut(stopButton, fourthShortcut);
        }
        if ((0x4804L & dirtyFlags) != 0L) {
            BindingAdapters.bindRoundShortcut(pauseButton, thirdShortcut);
        }
        if ((0x4900L & dirtyFlags) != 0L) {
            // lockButton and sideButton are oval buttons and use bindOvalShortcut; the other five
            // shortcut buttons use the round variant.
            BindingAdapters.bindOvalShortcut(lockButton, eighthShortcut);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // Only these two buttons follow the editing flag.
            hornButton.setEnabled(buttonsEnabled);
            unlockButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x4880L) != 0L) {
            BindingAdapters.bindRoundShortcut(trunkButton, sixthShortcut);
        }
        if ((0x4802L & dirtyFlags) != 0L) {
            BindingAdapters.bindRoundShortcut(lightButton, fifthShortcut);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            // acSwitch shows sentryMode, seatSwitch shows the speed limit active flag and
            // heatSwitch shows valetMode, and each may receive null.
            BindingAdapters.setChecked(acSwitch, sentryMode);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            BindingAdapters.setChecked(seatSwitch, speedLimitActive);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            BindingAdapters.setChecked(heatSwitch, valetMode);
        }
        if ((dirtyFlags & 0x4840L) != 0L) {
            BindingAdapters.bindOvalShortcut(sideButton, seventhShortcut);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1000, which no pass reads but which the next
        // pass still clears.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every mask in executeBindings, so this one bit rebinds every view
            // and attaches the listeners. It replaces the flags rather than ORing into them, since
            // it already covers them all.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the three variable ids; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleContainerViewModel) variable);
        } else if (BR.state == variableId) {
            setState((ControlPanelViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((VehicleControlPanelFragment.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        boolean z = true;
        switch (i) {
            case 0:
                {
                    // The cast expects the LiveData type registered under this id, so a different
                    // subclass would throw ClassCastException.
                    MutableLiveData liveData = (MutableLiveData) object;
                    // Any other property id is not tracked, so it returns false and no rebind is
                    // requested.
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 1:
                {
                    // Ids 1 and 5 to 8, the fifth, fourth, seventh, sixth and eighth shortcuts,
                    // are MediatorLiveData; the other ids are MutableLiveData.
                    MediatorLiveData liveData = (MediatorLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 4:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 5:
                {
                    MediatorLiveData liveData = (MediatorLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 6:
                {
                    MediatorLiveData liveData = (MediatorLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 7:
                {
                    MediatorLiveData liveData = (MediatorLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 8:
                {
                    MediatorLiveData liveData = (MediatorLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 9:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            case 10:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            default:
                // Ids outside 0 to 10 are never registered, so they are ignored.
                return false;
        }
    }

    @Override
    public void setClickHandler(VehicleControlPanelFragment.Click click) {
        mClickHandler = click;
        synchronized (this) {
            // No mask in executeBindings tests 0x1000, because onItemClick reads mClickHandler
            // when a click happens. The bit only makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }
}
