/*
 * Binds a battery dialog layout to two inputs: a VehicleBatteryViewModel whose chargeLimitSoc
 * LiveData drives the slider, and a DrivingModeViewModel whose mode and modeName LiveData fill
 * mileageText and title. Setters and LiveData callbacks only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings() later takes and clears those bits under the lock, then updates just
 * the views whose mask matches. Bits: 1 mode changed, 2 chargeLimitSoc changed, 4 modeName
 * changed, 8 viewModel set, 16 batteryInfo set, 32 full rebind. The three LiveData registrations
 * made during a pass feed onFieldChange(), which turns a value change back into a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.taldavan.R;
import com.taldavan.ui.activity.vehicle.VehicleBatteryViewModel;

import app.vehicle.battery.DrivingModeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import kotlin.jvm.internal.Intrinsics;

public class BatteryDialogBinding extends BatteryBinding {

    /**
     * Maps layout ids to slots in the 21-entry array that mapBindings fills. The private
     * constructor casts each slot to its view type, so a slot number here and the index read there
     * must match.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are bound views found by tag, not listed here; slot 0 is the rootLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_outside, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.guideBottom, 8);
        sViewsWithIds.put(R.id.ll50, 9);
        sViewsWithIds.put(R.id.tv50, 10);
        sViewsWithIds.put(R.id.ll60, 11);
        sViewsWithIds.put(R.id.tv60, 12);
        sViewsWithIds.put(R.id.ll70, 13);
        sViewsWithIds.put(R.id.tv70, 14);
        sViewsWithIds.put(R.id.ll80, 15);
        sViewsWithIds.put(R.id.tv80, 16);
        sViewsWithIds.put(R.id.ll90, 17);
        sViewsWithIds.put(R.id.tv90, 18);
        sViewsWithIds.put(R.id.ll100, 19);
        sViewsWithIds.put(R.id.tv100, 20);
    }

    /**
     * Taken from slot 3 and filled with modeName on passes whose flags match mask 52.
     */
    public final TextView title;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll() narrows it to the full-rebind bit. It is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public BatteryDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Finds views by tag and by sViewsWithIds, fills a 21-slot array (indexes 0 to 20) and
        // hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private BatteryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, which matches ids 0 to 2 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3, (MaterialButton) bindings[7], (ConstraintLayout) bindings[5], (Guideline) bindings[8], (LinearLayout) bindings[19], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (TextView) bindings[2], (CoordinatorLayout) bindings[0], (Slider) bindings[1], (TextView) bindings[6], (View) bindings[4], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18]);

        this.title = (TextView) bindings[3];
        // Clears the tags that mapBindings used to locate the bound views and the root, so the
        // views no longer carry them.
        this.title.setTag(null);
        this.mileageText.setTag(null);
        this.rootLayout.setTag(null);
        this.slider.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding so DataBindingUtil can
        // find it from the view. invalidateAll() then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit, and every mask in executeBindings() contains it.
            this.dirtyFlags = 32L;
        }
        // The flag is written before requestRebind() so the scheduled executeBindings() sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings() counts as pending work.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell the value was not taken. A value of
        // the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.batteryInfo == variableId) {
            setBatteryInfo((DrivingModeViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VehicleBatteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from updateLiveDataRegistration in executeBindings(): 0 mode, 1 chargeLimitSoc, 2 modeName.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMode((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelChargeLimitSoc((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeBatteryModeModeName((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * For LiveData the field id is 0 on a value change. Marking bit 1 makes the next pass re-read
     * mode, and returning true asks the framework for that pass.
     */
    private boolean onChangeViewModelMode(LiveData<String> modeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 2, which the charge-limit mask 42 picks up.
     */
    private boolean onChangeViewModelChargeLimitSoc(LiveData<Integer> chargeLimitSoc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 4, which masks 52 and 53 pick up for the title text.
     */
    private boolean onChangeBatteryModeModeName(MutableLiveData modeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        int viewModelChargeLimitSocInt = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so every branch of this pass works from the
        // same pair of objects even if a setter runs meanwhile.
        VehicleBatteryViewModel viewModelVar = this.batteryViewModel;
        DrivingModeViewModel batteryModeVar = this.mBatteryInfo;

        LiveData<Integer> viewModelChargeLimitSoc = null;
        LiveData<String> viewModelMode = null;
        LiveData batteryModeModeName = null;
        String viewModelModeVmModeMorphoLiveData = null;
        String modeNameStr = null;

        // 42 = 2 | 8 | 32: charge limit changed, viewModel replaced, or full rebind.
        if ((flags & 42L) != 0) {
            if (viewModelVar != null) {
                // read viewModel.chargeLimitSoc
                viewModelChargeLimitSoc = viewModelVar.chargeLimitSoc;
            }
            // Called even with a null LiveData, so registration 1 follows the current viewModel,
            // or is dropped when there is none. Its changes come back through onFieldChange case
            // 1.
            updateLiveDataRegistration(1, viewModelChargeLimitSoc);

            Integer chargeLimitSocValue = null;
            if (viewModelChargeLimitSoc != null) {
                // read viewModel.chargeLimitSoc.getValue()
                chargeLimitSocValue = viewModelChargeLimitSoc.getValue();
            }
            // safeUnbox turns a null value into 0, which the slider step treats as out of range.
            // For example, with no viewModel the limit is 0 and the slider shows 90.
            viewModelChargeLimitSocInt = ViewDataBinding.safeUnbox(chargeLimitSocValue);
        }

        // 53 = 1 | 4 | 16 | 32 is the union of the two inner masks, so this block is entered
        // whenever mode text or title may need work.
        if ((flags & 53L) != 0) {
            // 49 = 1 | 16 | 32: mode value changed, batteryInfo replaced, or full rebind.
            if ((flags & 49L) != 0) {
                if (batteryModeVar != null) {
                    // read batteryMode.mode
                    viewModelMode = batteryModeVar.getMode();
                }
                // Local id 0, matched by onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMode);

                if (viewModelMode != null) {
                    // read batteryMode.mode.getValue()
                    viewModelModeVmModeMorphoLiveData = viewModelMode.getValue();
                }
            }
            // 52 = 4 | 16 | 32: modeName changed, batteryInfo replaced, or full rebind.
            if ((flags & 52L) != 0) {
                if (batteryModeVar != null) {
                    // read batteryMode.modeName
                    batteryModeModeName = batteryModeVar.getModeName();
                }
                // Local id 2, matched by onFieldChange case 2.
                updateLiveDataRegistration(2, batteryModeModeName);

                if (batteryModeModeName != null) {
                    // read batteryMode.modeName.getValue()
                    modeNameStr = (String) batteryModeModeName.getValue();
                }
            }
        }

        if ((flags & 52L) != 0) {
            // Sets null text when batteryInfo, its modeName LiveData or that value is missing.
            TextViewBindingAdapter.setText(this.title, modeNameStr);
        }

        if ((flags & 49L) != 0) {
            // mileageText receives the mode string from batteryInfo.
            TextViewBindingAdapter.setText(this.mileageText, viewModelModeVmModeMorphoLiveData);
        }

        if ((flags & 42L) != 0) {
            Slider slider = this.slider;
            // Fails fast if the slider view is null.
            Intrinsics.checkNotNullParameter(slider, "view");
            // a limit outside 50..100 shows as 90
            if (50 > viewModelChargeLimitSocInt || 100 < viewModelChargeLimitSocInt) {
                slider.setValue(90.0F);
            } else {
                // In-range values pass straight through, so 80 becomes 80.0. The bounds 50 and 100
                // are themselves kept.
                slider.setValue(viewModelChargeLimitSocInt);
            }
        }
    }

    @Override
    public void setBatteryInfo(DrivingModeViewModel batteryInfo) {
        // The field is stored before the bit is set so the scheduled pass reads the new object.
        // Bit 16 re-reads mode and modeName and moves registrations 0 and 2 to the new object's
        // LiveData.
        this.mBatteryInfo = batteryInfo;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.batteryInfo);
        requestRebind();
    }

    @Override
    public void setViewModel(VehicleBatteryViewModel batteryViewModel) {
        // Bit 8 makes the next pass read chargeLimitSoc from the new viewModel and move
        // registration 1 to it.
        this.batteryViewModel = batteryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
