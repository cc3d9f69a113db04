/*
 * Binds a charging-pile submission form. The UpPileViewModel kept in mFormModel supplies
 * observable strings that executeBindings writes into three edit fields and a button, and three
 * InverseBindingListeners copy the user's typing back into them; its selected POI fills two text
 * views. The FormHandler kept in mViewModel must be set for the commit button to be enabled, and
 * it receives that button's click; the TitleBarModel goes to the included action bar binding.
 * Dirty bits: 0x1 powerType, 0x2 phone, 0x4 address, 0x8 description, 0x10 view model, 0x20 pile
 * info, 0x40 form handler, 0x80 full invalidation.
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
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.core.callback.databind.StringObservableField;
import com.taldavan.ui.activity.chargingpile.UpPileFormActivity;
import com.taldavan.ui.activity.chargingpile.UpPileFormActivityClickCommitFormInlinedLetLambda1;
import com.taldavan.ui.activity.chargingpile.UpPileViewModel;
import com.taldavan.utils.ShowToast;

import app.discount.model.TitleBarModel;
import app.util.callback.ItemClickListener;

import kotlin.text.StringsKt;
import com.taldavan.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public class UpPileFormBinding3 extends UpPileFormBinding2 implements ItemClickListener.ItemClickCallback {

    /**
     * The action bar layout is included in the root layout (index 0) and lands in binding slot 8;
     * sViewsWithIds lists the views found by id, in slots 9-13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener commitClickListener;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView headerTitle;
    public final ConstraintBinding includeActionBar;
    /**
     * Each listener runs when its field's text changes and writes that text into the view model:
     * plateEdit to address, vinEdit to phone, ownerEdit to description; nothing is written while
     * the view model or its field is null.
     */
    public InverseBindingListener pileNameCallback;
    public InverseBindingListener pilePriceCallback;
    public InverseBindingListener pileRemarkCallback;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_action_bar"}, new int[]{8}, new int[]{R.layout.include_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.title_type, 11);
        sViewsWithIds.put(R.id.title_price, 12);
        sViewsWithIds.put(R.id.title_remark, 13);
    }

    {
        pileNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(plateEdit);
                UpPileViewModel viewModel = mFormModel;
                if ((viewModel) != null) {
                    ObservableField address = viewModel.address;
                    if (address != null) {
                        // Setting the observable comes back through onFieldChange and rebinds the
                        // edit text; TextViewBindingAdapter.setText leaves the view alone when the
                        // contents are unchanged, so typing does not loop.
                        address.set(text);
                    }
                }

            }
        };

        pilePriceCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(vinEdit);
                UpPileViewModel viewModel = mFormModel;
                if ((viewModel) != null) {
                    ObservableField phone = viewModel.phone;
                    if (phone != null) {
                        phone.set(text);
                    }
                }
            }
        };

        pileRemarkCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ownerEdit);
                UpPileViewModel viewModel = mFormModel;
                if ((viewModel) != null) {
                    ObservableField description = viewModel.description;
                    if (description != null) {
                        description.set(text);
                    }
                }
            }
        };

        // All bits are set here, but the constructor's invalidateAll narrows them to 0x80 before
        // the first binding pass.
        dirtyFlags = 0xffffffffffffffffL;
    }

    public UpPileFormBinding3(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private UpPileFormBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0-3, the view model's four strings) this
        // binding can register.
        super(component, view, 4,
                (MaterialButton) bindings[7],
                (ConstraintLayout) bindings[9],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6],
                (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11]
        );

        confirmButton.setTag(null);
        plateEdit.setTag(null);
        vinEdit.setTag(null);
        ownerEdit.setTag(null);
        cancelButton.setTag(null);
        // sIncludes placed the included action bar's binding in slot 8.
        includeActionBar = (ConstraintBinding) bindings[8];
        if (includeActionBar != null) {
            // links the included action bar binding back to this one
            setContainedBinding(includeActionBar);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        headerTitle = (AppCompatTextView) bindings[2];
        headerTitle.setTag(null);
        titleLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        commitClickListener = new ItemClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public void setFormModel(UpPileFormActivity.FormHandler formModel) {
        mViewModel = formModel;
        synchronized (this) {
            // 0x40 is part of mask 0xd6, so the next pass rereads phone and address and rechecks
            // whether commit is enabled.
            dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(BR.formModel);
        requestRebind();
    }

    @Override
    public void setViewModel(UpPileViewModel viewModel) {
        mFormModel = viewModel;

        synchronized (this) {
            // 0x10 is part of every data mask, so all four strings and the selected POI are reread
            // and re-registered for the new view model.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setPileInfo(TitleBarModel pileInfo) {
        this.mPileInfo = pileInfo;
        synchronized (this) {
            // 0x20 is tested only by the pile-info mask 0xa0, so this re-sends the model to the
            // action bar without touching the form fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pileInfo);
        requestRebind();
    }

    @Override
    public final void onItemClick(int code, View view) {
        // The click code is not checked; commitClickListener is the only listener created.
        // Example: a point at latitude 0.0 with any longitude is rejected with a short toast, as
        // is a missing POI or point; nothing happens at all when no handler is set.
        UpPileFormActivity.FormHandler handler = mViewModel;
        boolean flag = handler != null;
        if (flag) {
            PoiItem item = handler.activity.getViewModel().selectedPoi;
            if (item != null) {
                LatLonPoint point = item.getLatLonPoint();
                // the form is only committed when both coordinates are set
                if (point != null && point.getLatitude() != 0.0 && point.getLongitude() != 0.0) {
                    // The commit lambda runs as a coroutine in the activity's lifecycle scope, so
                    // it is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(handler.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpPileFormActivityClickCommitFormInlinedLetLambda1(handler));
                    return;
                }
            }
            ShowToast.Type type = ShowToast.Type.Warning;
            ShowToast.Gravity gravity = ShowToast.Gravity.TOP;
            try {
                ToastUtils.showShort("坐标异常，请重新选择！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // the rebind set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpPileViewModel model = this.mFormModel;
        TitleBarModel pileInfoModel = this.mPileInfo;
        UpPileFormActivity.FormHandler handler = this.mViewModel;
        boolean commitEnabled = true;
        String powerTypeText;
        String pilePrice;
        String pileName;
        String remark;
        PoiItem selectedPoi;
        boolean hasPoi;
        // 0xdf is every bit except 0x20; when only pile info is dirty, all form values stay null
        // and none of their masks below match, so the form is not rewritten.
        if ((dirtyFlags & 0xdfL) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                StringObservableField powerType;
                if (model != null) {
                    powerType = model.powerType;
                } else {
                    powerType = null;
                }
                updateRegistration(0, powerType);
                if (powerType != null) {
                    powerTypeText = powerType.get();
                } else {
                    powerTypeText = null;
                }
            } else {
                powerTypeText = null;
            }
            // Phone and address are read together under 0xd6, which also includes 0x40, because
            // the commit check needs both values whenever the handler changes.
            if ((dirtyFlags & 0xd6L) != 0L) {
                StringObservableField phone;
                StringObservableField address;
                if (model != null) {
                    phone = model.phone;
                    address = model.address;
                } else {
                    phone = null;
                    address = null;
                }
                updateRegistration(1, phone);
                updateRegistration(2, address);
                if (phone != null) {
                    pilePrice = phone.get();
                } else {
                    pilePrice = null;
                }
                if (address != null) {
                    pileName = address.get();
                } else {
                    pileName = null;
                }
            } else {
                pilePrice = null;
                pileName = null;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                StringObservableField description;
                if (model != null) {
                    description = model.description;
                } else {
                    description = null;
                }
                updateRegistration(3, description);
                if (description != null) {
                    remark = description.get();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
            }
            long poiFlags = dirtyFlags & 0x90L;
            // selectedPoi is a plain field with no registration, so it is reread only when the
            // view model is set or everything is invalidated; 0x200 and 0x800 are added only when
            // a POI exists and gate the title and snippet reads below.
            if (poiFlags != 0L) {
                if (model != null) {
                    selectedPoi = model.selectedPoi;
                } else {
                    selectedPoi = null;
                }
                hasPoi = selectedPoi != null;
                if (poiFlags != 0L) {
                    if (hasPoi) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
            } else {
                selectedPoi = null;
                hasPoi = false;
            }
        } else {
            powerTypeText = null;
            pilePrice = null;
            pileName = null;
            remark = null;
            selectedPoi = null;
            hasPoi = false;
        }
        long pileInfoFlags = dirtyFlags & 0xa0L;
        long formFlags = dirtyFlags & 0xd6L;
        // the commit button is enabled once the name is longer than one character and a price is given
        if (formFlags != 0L && handler != null) {
            // Example: name " a " trims to "a" (length 1), so commit stays disabled; name "ab"
            // with price "0" enables it. The price is not trimmed, so a single space counts as a
            // price.
            if (pileName == null || StringsKt.trim(pileName).toString().length() <= 1 || pilePrice == null || pilePrice.length() <= 0) {
                commitEnabled = false;
            }
        } else {
            // Without a handler commit is disabled; when formFlags is 0 the value is computed but
            // never applied.
            commitEnabled = false;
        }
        // Title and snippet come from the POI only when it exists; otherwise a fixed placeholder
        // string replaces both, and when 0x90 is clear both become null and are not applied.
        String snippet = (dirtyFlags & 0x800L) != 0L && selectedPoi != null ? selectedPoi.getSnippet() : null;
        String title = (dirtyFlags & 0x200L) != 0L && selectedPoi != null ? selectedPoi.getTitle() : null;
        long poiTextFlags = dirtyFlags & 0x90L;
        if (poiTextFlags != 0L) {
            if (!hasPoi) {
                title = "无";
            }
            if (!hasPoi) {
                snippet = "无";
            }
        } else {
            title = null;
            snippet = null;
        }
        if (formFlags != 0L) {
            confirmButton.setEnabled(commitEnabled);
        }
        // The click listener and the three text watchers are attached only on full invalidation
        // (0x80), which the constructor triggers; data changes only rewrite text.
        if ((dirtyFlags & 0x80L) != 0L) {
            confirmButton.setOnClickListener(commitClickListener);
            TextViewBindingAdapter.setTextWatcher(plateEdit, null, null, null, this.pileNameCallback);
            TextViewBindingAdapter.setTextWatcher(vinEdit, null, null, null, this.pilePriceCallback);
            TextViewBindingAdapter.setTextWatcher(this.ownerEdit, null, null, null, this.pileRemarkCallback);
        }
        // Each text is rewritten when its own string bit, the view model bit or full invalidation
        // is set: 0x4 address to plateEdit, 0x2 phone to vinEdit, 0x8 description to ownerEdit,
        // 0x1 powerType to cancelButton.
        if ((0x94L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.plateEdit, pileName);
        }
        if ((0x92L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vinEdit, pilePrice);
        }
        if ((0x98L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ownerEdit, remark);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, powerTypeText);
        }
        if (pileInfoFlags != 0L) {
            includeActionBar.setItem(pileInfoModel);
        }
        if (poiTextFlags != 0L) {
            TextViewBindingAdapter.setText(headerTitle, snippet);
            TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        // Brings the included action bar up to date in this same pass instead of leaving it to a
        // later frame.
        executeBindingsOn(includeActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included action bar has work left, so callers waiting on
        // pending bindings also wait for the bar.
        return includeActionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80 alone, and every mask in executeBindings includes it, so the next pass
            // rewrites everything; the included binding is invalidated as well.
            dirtyFlags = 128;
        }
        includeActionBar.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three variables are accepted; any other id returns false.
        if (BR.formModel == variableId) {
            setFormModel((UpPileFormActivity.FormHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UpPileViewModel) variable);
        } else if (BR.pileInfo == variableId) {
            setPileInfo((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration calls in executeBindings, and each handler
        // sets bit 1 << id: 0 powerType (0x1), 1 phone (0x2), 2 address (0x4), 3 description
        // (0x8).
        switch (localFieldId) {
            case 0:
                return onChangeFormModelPowerType((StringObservableField) object, fieldId);
            case 1:
                return onChangeFormModelPhone((StringObservableField) object, fieldId);
            case 2:
                return onChangeFormModelAddress((StringObservableField) object, fieldId);
            case 3:
                return onChangeFormModelDescription((StringObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFormModelPowerType(StringObservableField stringField, int fieldId) {
        // fieldId 0 is the whole-value change the field reports; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;


    }

    private boolean onChangeFormModelPhone(StringObservableField stringField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;


    }

    private boolean onChangeFormModelAddress(StringObservableField stringField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeFormModelDescription(StringObservableField stringField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

}
