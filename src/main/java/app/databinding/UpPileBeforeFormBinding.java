/*
 * Binds the charging-pile form that comes before submission. Five text inputs are two-way bound to
 * the view model's string fields, two layouts are switched by upType, two buttons are enabled by
 * field checks, and an included action bar receives the handler. Changes to the five observable
 * fields arrive through onFieldChange as bits 1 to 16 of mDirtyFlags; setViewModel adds 32,
 * setHandler adds 64 and invalidateAll sets 128. executeBindings takes those bits and updates only
 * the views whose masks overlap them. Typing flows the other way: text watchers call the
 * InverseBindingListener fields, which write the input's text into the matching view-model field,
 * and that change comes back as a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.core.callback.databind.StringObservableField;
import com.taldavan.ui.activity.chargingpile.UpPileBeforeFormActivity;
import com.taldavan.ui.activity.chargingpile.UpPileSelectMapActivity;
import com.taldavan.ui.activity.chargingpile.UpPileViewModel;

import app.util.callback.ItemClickListener;
import app.util.callback.ItemClickListener.ItemClickCallback;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class UpPileBeforeFormBinding extends UpPileFormBinding implements ItemClickCallback {

    /**
     * Declares one included layout, include_action_bar, placed inside slot 0 (the root) and stored
     * in slot 10 of the 20-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no bound expression take slots 11 to 19; slots 0 to 9 are the tagged bound views
     * and slot 10 is the include.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout normalTypeLayout;
    public final ConstraintLayout specialTypeLayout;
    public final ConstraintBinding includeActionBar;
    /**
     * Id 1, attached to submitButton.
     */
    public final View.OnClickListener selectMapClickListener;
    /**
     * Id 2, attached to cancelButton.
     */
    public final View.OnClickListener locateClickListener;
    /**
     * Each inverse listener copies one input into one field: plateInput to pileName, modelInput to
     * pileCount, phoneInput to parkingCount, nameInput to brand and remarkInput to remark.
     */
    public InverseBindingListener nameCallback;
    public InverseBindingListener numberCallback;
    public InverseBindingListener rateCallback;
    public InverseBindingListener personNameCallback;
    public InverseBindingListener personTelCallback;
    /**
     * Bits: 1 parkingCount, 2 brand, 4 remark, 8 pileName and 16 pileCount (observable slots 0 to
     * 4 in that order), then 32 view model, 64 handler and 128 full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_action_bar"}, new int[]{10}, new int[]{R.layout.include_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_tip, 11);
        sViewsWithIds.put(R.id.input_title, 12);
        sViewsWithIds.put(R.id.person_name_title, 13);
        sViewsWithIds.put(R.id.person_tel_title, 14);
        sViewsWithIds.put(R.id.input_tip_common, 15);
        sViewsWithIds.put(R.id.input_title_common, 16);
        sViewsWithIds.put(R.id.common_name_title, 17);
        sViewsWithIds.put(R.id.common_rate_title, 18);
        sViewsWithIds.put(R.id.common_num_title, 19);
    }

    public UpPileBeforeFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UpPileBeforeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves the five observable slots registered in executeBindings. The casts pick views
        // by slot, so slot 4 is the first MaterialButton and slot 9 the second.
        super(bindingComponent, root, 5, (MaterialButton) bindings[4], (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[7],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[16], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
        this.nameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // mViewModel is read when the text changes, not when the listener was built, so a
                // later setViewModel is respected; a null model or a null field drops the text.
                String textString = TextViewBindingAdapter.getTextString(plateInput);
                UpPileViewModel model = mViewModel;
                if (model != null) {
                    final ObservableField pileName = model.pileName;
                    if (pileName != null) {
                        pileName.set(textString);
                    }
                }
            }
        };
        this.numberCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(modelInput);
                UpPileViewModel model = mViewModel;
                if (model != null) {
                    final ObservableField pileCount = model.pileCount;
                    if (pileCount != null) {
                        pileCount.set(textString);
                    }
                }
            }
        };
        this.rateCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(phoneInput);
                UpPileViewModel model = mViewModel;
                if (model != null) {
                    final ObservableField parkingCount = model.parkingCount;
                    if (parkingCount != null) {
                        parkingCount.set(textString);
                    }
                }
            }
        };
        this.personNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(nameInput);
                UpPileViewModel model = mViewModel;
                if (model != null) {
                    final ObservableField brand = model.brand;
                    if (brand != null) {
                        brand.set(textString);
                    }
                }
            }
        };
        this.personTelCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(remarkInput);
                UpPileViewModel model = mViewModel;
                if (model != null) {
                    final ObservableField remark = model.remark;
                    if (remark != null) {
                        remark.set(textString);
                    }
                }
            }
        };
        // All bits stay set until invalidateAll at the end replaces them with 128.
        this.mDirtyFlags = -1;
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.plateInput.setTag(null);
        this.modelInput.setTag(null);
        this.phoneInput.setTag(null);
        // Registered as a contained binding, so rebind requests from the include are handled
        // through this binding.
        this.includeActionBar = (ConstraintBinding) bindings[10];
        setContainedBinding(this.includeActionBar);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.normalTypeLayout = (ConstraintLayout) bindings[1];
        this.normalTypeLayout.setTag(null);
        this.specialTypeLayout = (ConstraintLayout) bindings[5];
        this.specialTypeLayout.setTag(null);
        this.nameInput.setTag(null);
        this.remarkInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.selectMapClickListener = new ItemClickListener(this, 1);
        this.locateClickListener = new ItemClickListener(this, 2);
        // Called last, after includeActionBar is assigned, because invalidateAll also invalidates
        // the include and would hit a null field before that.
        invalidateAll();
    }

    @Override
    public void setViewModel(UpPileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask that reads the view model, so a new model re-reads and
            // re-registers all five fields and recomputes the upType visibility.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View nodeView) {
        UpPileBeforeFormActivity.ContactToolbarHandler contactToolbarHandler;
        UpPileBeforeFormActivity.ContactToolbarHandler contactToolbarHandler2;
        // Both ids start UpPileSelectMapActivity from the handler's activity; a null handler or
        // any other id does nothing.
        switch (viewId) {
            case 1:
                contactToolbarHandler = this.mHandler;
                if ((contactToolbarHandler == null ? 0 : 1) != 0) {
                    contactToolbarHandler.activity.startActivity(new android.content.Intent(contactToolbarHandler.activity, UpPileSelectMapActivity.class));
                    return;
                }
                return;
            case 2:
                contactToolbarHandler2 = this.mHandler;
                if ((contactToolbarHandler2 == null ? 0 : 1) != 0) {
                    contactToolbarHandler2.activity.startActivity(new android.content.Intent(contactToolbarHandler2.activity, UpPileSelectMapActivity.class));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpPileViewModel upPileviewmodel = this.mViewModel;
        UpPileBeforeFormActivity.ContactToolbarHandler contactToolbarHandler = this.mHandler;
        String parkingCountValue;
        String pileNameValue;
        String pileCountValue;
        boolean oneLineKeepEnable;
        String brandValue;
        String remarkValue;
        boolean parentKeepEnable;
        boolean oneLineVisible;
        boolean customLineVisible;
        // 255 covers all eight bits, so this block is skipped only when nothing is pending,
        // leaving every value null or false.
        if ((dirtyFlags & 255) != 0) {
            // 249 covers parkingCount, pileName, pileCount, view model, handler and invalidate.
            // The handler bit is included because it gates oneLineKeepEnable.
            if ((dirtyFlags & 249) != 0) {
                StringObservableField parkingCount;
                StringObservableField pileName;
                StringObservableField pileCount;
                if (upPileviewmodel != null) {
                    parkingCount = upPileviewmodel.parkingCount;
                    pileName = upPileviewmodel.pileName;
                    pileCount = upPileviewmodel.pileCount;
                } else {
                    parkingCount = null;
                    pileName = null;
                    pileCount = null;
                }
                // Slot numbers must match the onFieldChange switch: 0 parkingCount, 3 pileName, 4
                // pileCount. A null field removes the earlier listener in that slot.
                updateRegistration(0, parkingCount);
                updateRegistration(3, pileName);
                updateRegistration(4, pileCount);
                if (parkingCount != null) {
                    parkingCountValue = parkingCount.get();
                } else {
                    parkingCountValue = null;
                }
                if (pileName != null) {
                    pileNameValue = pileName.get();
                } else {
                    pileNameValue = null;
                }
                if (pileCount != null) {
                    pileCountValue = pileCount.get();
                } else {
                    pileCountValue = null;
                }
                if (contactToolbarHandler != null) {
                    // The cancel button is enabled only when a handler exists and the trimmed pile
                    // name is longer than one character. For example " a " trims to 1 and stays
                    // disabled. A null name leaves it disabled.
                    if (pileNameValue != null && StringsKt.trim(pileNameValue).toString().length() > 1) {
                        oneLineKeepEnable = true;
                    } else {
                        oneLineKeepEnable = false;
                    }
                } else {
                    oneLineKeepEnable = false;
                }
            } else {
                parkingCountValue = null;
                pileNameValue = null;
                pileCountValue = null;
                oneLineKeepEnable = false;
            }
            // 230 is brand (2) plus remark (4), view model (32), handler (64) and invalidate
            // (128).
            if ((dirtyFlags & 230) != 0) {
                StringObservableField brand;
                StringObservableField remark;
                if (upPileviewmodel != null) {
                    brand = upPileviewmodel.brand;
                    remark = upPileviewmodel.remark;
                } else {
                    remark = null;
                    brand = null;
                }
                updateRegistration(1, brand);
                updateRegistration(2, remark);
                if (brand != null) {
                    brandValue = brand.get();
                } else {
                    brandValue = null;
                }
                if (remark != null) {
                    remarkValue = remark.get();
                } else {
                    remarkValue = null;
                }
                if (contactToolbarHandler != null) {
                    // Submit is enabled only when a handler exists, the trimmed brand is longer
                    // than one character and the trimmed remark is exactly 11 characters. For
                    // example, brand "ab" with remark " 12345678901 " passes, while a 10-character
                    // remark keeps it disabled.
                    if (brandValue != null && StringsKt.trim(brandValue).toString().length() > 1
                            && remarkValue != null && StringsKt.trim(remarkValue).toString().length() == 11) {
                        parentKeepEnable = true;
                    } else {
                        parentKeepEnable = false;
                    }
                } else {
                    parentKeepEnable = false;
                }
            } else {
                remarkValue = null;
                brandValue = null;
                parentKeepEnable = false;
            }
            // 160 is view model (32) or invalidate (128). upType is read directly and not
            // registered, so a change to it on the same model appears only after the model is set
            // again or all bindings are invalidated.
            if ((dirtyFlags & 160) != 0) {
                UpPileViewModel.UpType upType = upPileviewmodel != null ? upPileviewmodel.upType : null;
                int type;
                // A null upType counts as 0. Value 0 shows the normal layout, 1 shows the special
                // layout, and any other value hides both.
                if (upType != null) {
                    type = upType.getValue();
                } else {
                    type = 0;
                }
                customLineVisible = type == 1;
                oneLineVisible = type == 0;
            } else {
                oneLineVisible = false;
                customLineVisible = false;
            }
        } else {
            oneLineVisible = false;
            parkingCountValue = null;
            pileNameValue = null;
            remarkValue = null;
            customLineVisible = false;
            brandValue = null;
            pileCountValue = null;
            oneLineKeepEnable = false;
            parentKeepEnable = false;
        }
        // Same mask as the block that computed parentKeepEnable, so the value applied is always
        // fresh.
        if ((dirtyFlags & 230) != 0) {
            this.submitButton.setEnabled(parentKeepEnable);
        }
        // Click listeners and text watchers are installed only on a full invalidation; they read
        // mHandler and mViewModel when they fire.
        if ((dirtyFlags & 128) != 0) {
            this.submitButton.setOnClickListener(this.selectMapClickListener);
            this.cancelButton.setOnClickListener(this.locateClickListener);
            // Only the final InverseBindingListener argument is given and the three text callbacks
            // stay null, so each edit just updates the view model.
            TextViewBindingAdapter.setTextWatcher(this.plateInput, null, null, null, this.nameCallback);
            TextViewBindingAdapter.setTextWatcher(this.modelInput, null, null, null, this.numberCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.rateCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.personNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.personTelCallback);
        }
        if ((dirtyFlags & 249) != 0) {
            this.cancelButton.setEnabled(oneLineKeepEnable);
        }
        // Text setters use narrower masks than the block that computed their values. 168 is
        // pileName (8) plus view model and invalidate, so a parkingCount change alone does not
        // rewrite plateInput.
        if ((dirtyFlags & 168) != 0) {
            TextViewBindingAdapter.setText(this.plateInput, pileNameValue);
        }
        if ((dirtyFlags & 176) != 0) {
            TextViewBindingAdapter.setText(this.modelInput, pileCountValue);
        }
        if ((dirtyFlags & 161) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, parkingCountValue);
        }
        // 192 is handler (64) or invalidate (128); the action bar receives the handler as its
        // item.
        if ((dirtyFlags & 192) != 0) {
            this.includeActionBar.setItem(contactToolbarHandler);
        }
        if ((dirtyFlags & 160) != 0) {
            BindingAdapters.setVisible(this.normalTypeLayout, oneLineVisible);
            BindingAdapters.setVisible(this.specialTypeLayout, customLineVisible);
        }
        if ((dirtyFlags & 162) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, brandValue);
        }
        if ((dirtyFlags & 164) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, remarkValue);
        }
        // Runs the include's pending bindings in the same pass, after its item was updated above.
        executeBindingsOn(this.includeActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included action bar's pending work also counts, and it is checked outside the lock.
        if (this.includeActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The include is invalidated too, so its views rebind together with this binding.
        this.includeActionBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpPileViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((UpPileBeforeFormActivity.ContactToolbarHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * i is the observable slot given to updateRegistration and i2 the changed field id. Each
     * helper sets one bit and returns true only for field id 0.
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelParkingCount((StringObservableField) object, i2);
            case 1:
                return onChangeViewModelBrand((StringObservableField) object, i2);
            case 2:
                return onChangeViewModelRemark((StringObservableField) object, i2);
            case 3:
                return onChangeViewModelPileName((StringObservableField) object, i2);
            case 4:
                return onChangeViewModelPileCount((StringObservableField) object, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelParkingCount(StringObservableField viewModelParkingCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBrand(StringObservableField viewModelBrand, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelRemark(StringObservableField viewModelRemark, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPileName(StringObservableField viewModelPileName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelPileCount(StringObservableField viewModelPileCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include shares the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(UpPileBeforeFormActivity.ContactToolbarHandler contactToolbarHandler) {
        this.mHandler = contactToolbarHandler;
        synchronized (this) {
            // Bit 64 recomputes both button states, since each needs a non-null handler, and
            // passes the handler on to the action bar.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
}
