/*
 * Concrete binding for a verification code screen that ties a VerifyCodeViewModel, a
 * MobileLoginViewModel2 and a VerifyCodeFragment.ClickProxy to a back button, a timer text and a
 * code input. It observes three LiveData values, countdown, timer text and agreement, and each
 * change sets a dirty bit. executeBindings reads those bits, re-registers the LiveData and updates
 * only the views they affect. Clicks and text changes come back as ItemClickListener and
 * PlanSupplier ids into onItemClick and getPlan, which act through the ClickProxy. Edits to the
 * input flow the other way, into agreement.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.common.binding.TextWatcherAdapter;
import app.core.data.livedata.StringLiveData;
import app.util.callback.ItemClickListener;
import app.util.callback.PlanSupplier;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.VerifyCodeFragment;
import com.taldavan.ui.fragment.login.VerifyCodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class VerifyCodeBinding2 extends VerifyCodeBinding implements ItemClickListener.ItemClickCallback, PlanSupplier.PlanProvider {
    /**
     * Maps the ids of views that have no binding tag to slots 4 to 7 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the edited code input text back into the login view model.
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text. If the login view model or its agreement is null,
            // the edit is dropped.
            String str = TextViewBindingAdapter.getTextString(VerifyCodeBinding2.this.verifyCodeInput);
            MobileLoginViewModel2 mobileLoginViewModel = VerifyCodeBinding2.this.mMobileLoginViewModel;
            if (mobileLoginViewModel != null) {
                MutableLiveData agreement = mobileLoginViewModel.agreement;
                if (agreement != null) {
                    agreement.setValue(str);
                }
            }
        }
    };
    /**
     * The dirty bits are: 1 countdown changed, 2 agreement changed, 4 timer text changed, 8 new
     * verify view model, 16 new login view model, 32 new click proxy, and 64 full rebind. The -1
     * here is replaced by 64 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback18;
    /**
     * This is a Function0 rather than a click listener because executeBindings hands it to a
     * TextWatcherAdapter.
     */
    public final Function0<Unit> mCallback17;

    static {
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.lineView, 7);
    }

    public VerifyCodeBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings builds an eight-slot array. Slots 4 to 7 come from sViewsWithIds, and slots
        // 0 to 3 come from the layout's binding tags, which the private constructor clears.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private VerifyCodeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observed fields, meaning slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments are matched by position
        // to bindings 1, 3, 6, 7, 5, 4 and 2.
        super(bindingComponent, view, 3, (MaterialButton) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (EditText) bindings[2]);
        this.backButton.setTag(null);
        this.timerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyCodeInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 serves the back button, id 2 the code input's text watcher and id 3 the timer text.
        // The field names don't match these ids.
        this.mCallback16 = new ItemClickListener(this, 1);
        this.mCallback18 = new ItemClickListener(this, 3);
        this.mCallback17 = new PlanSupplier(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a full rebind runs every block,
            // including the one that attaches listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding.VerifyCodeBinding
    public void setMobileLoginViewModel(MobileLoginViewModel2 mobileLoginViewModel) {
        this.mMobileLoginViewModel = mobileLoginViewModel;
        synchronized (this) {
            // Each setter stores its value, sets its own bit, notifies observers of the property
            // and requests a rebind.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.mobileLoginViewModel);
        requestRebind();
    }

    @Override // app.databinding.VerifyCodeBinding
    public void setVerifyCodeViewModel(VerifyCodeViewModel verifyCodeViewModel) {
        this.mVerifyCodeViewModel = verifyCodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.verifyCodeViewModel);
        requestRebind();
    }

    @Override // app.databinding.VerifyCodeBinding
    public void setClickProxy(VerifyCodeFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 32 is in none of the masks in executeBindings. The click paths read mClickProxy
            // when they fire, so a new proxy needs no view update.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.clickProxy);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.mobileLoginViewModel == variableId) {
            setMobileLoginViewModel((MobileLoginViewModel2) variable);
        } else if (BR.verifyCodeViewModel == variableId) {
            setVerifyCodeViewModel((VerifyCodeViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((VerifyCodeFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // These local field ids match the registration slots in executeBindings: 0 is countdown, 1
        // is agreement and 2 is timer text. Any other id returns false.
        if (i2 == 0) {
            return onChangeVerifyCodeViewModelCountdownData((MutableLiveData) obj, i3);
        }
        if (i2 == 1) {
            return onChangeMobileLoginViewModelAgreement((StringLiveData) obj, i3);
        }
        if (i2 != 2) {
            return false;
        }
        return onChangeVerifyCodeViewModelTimerTextData((LiveData<String>) obj, i3);
    }

    private boolean onChangeVerifyCodeViewModelCountdownData(MutableLiveData liveData, int i2) {
        // Only field id 0 marks the bit and returns true, which makes ViewDataBinding request a
        // rebind. Any other id leaves the bits unchanged.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMobileLoginViewModelAgreement(StringLiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVerifyCodeViewModelTimerTextData(LiveData<String> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.util.callback.PlanSupplier.PlanProvider
    public final Unit getPlan(int i2) {
        VerifyCodeFragment.ClickProxy clickProxy = this.mClickProxy;
        if (clickProxy != null) {
            KeyboardUtils.hideSoftInput(clickProxy.getFragment().getDataBinding().verifyCodeInput);
            VerifyCodeFragment.submitCode(clickProxy.getFragment());
        }
        return null;
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i2, View view) {
        // Only ids 1 and 3 are built as ItemClickListener here. Id 1 finishes the hosting activity
        // after its transition, provided the fragment has an activity, and id 3 asks the proxy to
        // send a code. A null proxy drops the click.
        if (i2 == 1) {
            VerifyCodeFragment.ClickProxy clickProxy = this.mClickProxy;
            if (clickProxy != null) {
                FragmentActivity activity = clickProxy.getFragment().getActivity();
                if (activity != null) {
                    activity.supportFinishAfterTransition();
                }
            }
        } else if (i2 == 3) {
            VerifyCodeFragment.ClickProxy clickProxy = this.mClickProxy;
            if (clickProxy != null) {
                clickProxy.sendCode();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        String str;
        String str2;
        boolean z = false;
        // The bits are copied and cleared under the lock, so changes made during this pass mark
        // bits for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyCodeViewModel verifyCodeViewModel = this.mVerifyCodeViewModel;
        MobileLoginViewModel2 mobileLoginViewModel = this.mMobileLoginViewModel;
        // 0x4d covers bits 1, 4, 8 and 64, meaning any change touching the verify view model's
        // data. Of those, 0x49 narrows to countdown (1, 8, 64) and 0x4c to timer text (4, 8, 64).
        if ((j2 & 0x4dL) != 0) {
            if ((j2 & 0x49L) != 0) {
                LiveData<Integer> countdownData;
                if (verifyCodeViewModel != null) {
                    countdownData = verifyCodeViewModel.countdownData;
                } else {
                    countdownData = null;
                }
                // Registering under slot 0 replaces any earlier countdown LiveData, so after a new
                // view model is set, its LiveData is the one observed.
                updateLiveDataRegistration(0, countdownData);
                // The timer text is clickable again once the countdown reaches zero.
                if (ViewDataBinding.safeUnbox(countdownData != null ? countdownData.getValue() : null) == 0) {
                    // For example, a value of 0 or null (safeUnbox turns null into 0) enables the
                    // timer, while 42 leaves z false and disables it.
                    z = true;
                }
            }
            if ((j2 & 0x4cL) != 0) {
                LiveData<String> liveData;
                if (verifyCodeViewModel != null) {
                    liveData = verifyCodeViewModel.timerTextData;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // 0x52 combines bits 2, 16 and 64: an agreement change, a new login view model or a full
        // rebind.
        long j3 = j2 & 0x52L;
        if (j3 != 0) {
            StringLiveData agreement;
            if (mobileLoginViewModel != null) {
                agreement = mobileLoginViewModel.agreement;
            } else {
                agreement = null;
            }
            updateLiveDataRegistration(1, agreement);
            if (agreement != null) {
                str2 = agreement.getValue();
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        // Bit 64 is set only by invalidateAll, so the click listeners and text watchers are
        // attached in the first pass after construction.
        if ((j2 & 64) != 0) {
            this.backButton.setOnClickListener(this.mCallback16);
            this.timerText.setOnClickListener(this.mCallback18);
            TextView verifyCodeInput = this.verifyCodeInput;
            Function0<Unit> callback = this.mCallback17;
            Intrinsics.checkNotNullParameter(verifyCodeInput, "view");
            Intrinsics.checkNotNullParameter(callback, "callback");
            verifyCodeInput.addTextChangedListener(new TextWatcherAdapter(callback));
            // Installs the inverse listener, so edits in the input run
            // codeInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, null, null, null, this.codeInputandroidTextAttrChanged);
        }
        if ((j2 & 0x49L) != 0) {
            this.timerText.setEnabled(z);
        }
        if ((j2 & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.timerText, str);
        }
        if (j3 != 0) {
            // The text is written back into codeInput; its watcher calls getPlan for typing only,
            // not for a text set here.
            TextViewBindingAdapter.setText(this.verifyCodeInput, str2);
        }
    }
}
