/*
 * Drives the phone number login screen. It binds the view model's phone number both ways to the
 * phone edit field, shows the country code in one text view, enables the login button only when a
 * number has been entered, and routes seven click listeners to actions on the click proxy. The
 * country code and phone number LiveData are observed in local slots 0 and 1. A change there, or a
 * new view model, sets dirty bits, and executeBindings rereads only the values those bits touch.
 * Listeners are attached on the full-refresh bit 0x20 that invalidateAll sets in the constructor,
 * and click actions read mClickProxy when the click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment;
import com.taldavan.ui.fragment.login.InputPhoneNumberFragmentInputPhoneNumberClickProxyVerifyCaptchaClosure;

import java.util.Objects;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public class InputPhoneNumberBinding extends PhoneLoginBinding implements app.util.callback.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 9 to 19; slots 0 to 8 are the views found through binding
        // tags, whose tags the constructor resets.
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.numberLabel, 11);
        sViewsWithIds.put(R.id.mobileInput, 12);
        sViewsWithIds.put(R.id.lineView, 13);
        sViewsWithIds.put(R.id.check, 14);
        sViewsWithIds.put(R.id.protocolTv, 15);
        sViewsWithIds.put(R.id.nextBtn2, 16);
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.searchInputLayout, 18);
        sViewsWithIds.put(R.id.codeInput, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView sendCodeText;
    @Nullable
    public final View.OnClickListener mInternalCallback2;
    @Nullable
    public final View.OnClickListener mInternalCallback0;
    @Nullable
    public final View.OnClickListener mInternalCallback1;
    @Nullable
    public final View.OnClickListener mInternalCallback5;
    @Nullable
    public final View.OnClickListener mInternalCallback4;
    @Nullable
    public final View.OnClickListener mInternalCallback3;
    @Nullable
    public final View.OnClickListener mInternalCallback7;

    // writes the edited phone number back into viewModel.phoneNumber
    public class InputPhoneNumberBindingimpl implements InverseBindingListener {

        /**
         * Runs each time the user edits phoneEdit, through the text watcher set in
         * executeBindings. The value written here makes the phoneNumber LiveData fire, which marks
         * bit 0x2 and writes the same text back to the field; the adapter's setText skips text
         * that has not changed, so the cycle stops there. With no view model, or no phoneNumber
         * LiveData, the edit is dropped.
         */
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneEdit);

            // model != null
            boolean modelJavaLangObjectNull = false;
            MobileLoginViewModel2 viewModel = InputPhoneNumberBinding.this.mViewModel;

            modelJavaLangObjectNull = (viewModel) != (null);
            if (modelJavaLangObjectNull) {

                // model.phoneNumber != null
                boolean modelPhoneNumberJavaLangObjectNull = false;
                // model.phoneNumber
                MutableLiveData<java.lang.String> modelPhoneNumber = viewModel.phoneNumber;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {
                    modelPhoneNumber.setValue(((java.lang.String) (callbackArg)));
                }
            }
        }
    }
    /**
     * One instance is installed, so the same listener object handles every edit.
     */
    public InverseBindingListener phoneInputListener = new InputPhoneNumberBindingimpl();

    public InputPhoneNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty slots, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private InputPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observation slots that
        // updateLiveDataRegistration uses in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        this.loginButton.setTag(null);
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        // rootLayout, sendCodeText and cardView are fields of this class only, so they are read
        // from their slots here rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[7];
        this.sendCodeText.setTag(null);
        this.agreementText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mInternalCallback2 = new app.util.callback.ItemClickListener(this, 7);
        // The number given to each listener is the case it selects in _internalCallbackOnClick;
        // for example, phoneVerificationCodeButton gets callback 2, which runs case 7.
        mInternalCallback0 = new app.util.callback.ItemClickListener(this, 5);
        // The full wiring, applied in executeBindings: button uses callback 1 (case 1, finish the
        // activity), cardView uses callback 0 (case 5), agreementText uses callback 5 (case 2,
        // country code picker), sendCodeText uses callback 4 (case 6, refresh code), container
        // uses callback 3 (case 4, hide the code input) and loginButton uses callback 7 (case 3,
        // next step).
        mInternalCallback1 = new app.util.callback.ItemClickListener(this, 1);
        mInternalCallback5 = new app.util.callback.ItemClickListener(this, 2);
        mInternalCallback4 = new app.util.callback.ItemClickListener(this, 6);
        mInternalCallback3 = new app.util.callback.ItemClickListener(this, 4);
        mInternalCallback7 = new app.util.callback.ItemClickListener(this, 3);
        // Runs after every listener exists, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it, so a full
                // refresh rereads both LiveData values and reattaches every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 3 are literal constants and BR.item is the generated one; an unmatched id
        // returns false.
        if (16 == variableId) {
            setViewModel((com.taldavan.ui.activity.login.MobileLoginViewModel2) variable);
        }
        else if (3 == variableId) {
            setClickProxy((com.taldavan.ui.fragment.login.InputPhoneNumberFragment.InputPhoneNumberClickProxy) variable);
        }
        else if (BR.item == variableId) {
            setItem((app.ui.viewmodel.SimpleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldavan.ui.activity.login.MobileLoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x29 and 0x2a masks, so a new view model rereads country code
            // and phone number and moves both LiveData observations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.taldavan.ui.fragment.login.InputPhoneNumberFragment.InputPhoneNumberClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; the proxy is read in onItemClick when a click
            // arrives, so this rebind changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable app.ui.viewmodel.SimpleViewModel Item) {
        // Stored only; no bit is set and executeBindings never reads the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for countryCode and 1
        // for phoneNumber; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Same rule for the phone number, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPhoneNumberNotEmpty = false;
        com.taldavan.ui.activity.login.MobileLoginViewModel2 viewModel = this.mViewModel;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;

        // 0x2b is the union of the two masks below. For example, a country code change alone sets
        // 0x1, which matches 0x29 but not 0x2a, so only the agreement text is rewritten.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<java.lang.String> viewModelCountryCode = null;
                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                // Called even when the LiveData is null, so a cleared view model stops slot 0 from
                // observing the previous one.
                updateLiveDataRegistration(0, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Same re-pointing for slot 1 and the phone number.
                updateLiveDataRegistration(1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }

                // read viewModel.phoneNumber.getValue().length() > 0
                viewModelPhoneNumberNotEmpty = (viewModelPhoneNumberGetValue != null ? viewModelPhoneNumberGetValue.length() : 0) > 0;
                if(viewModelPhoneNumberNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Listeners and the text watcher are installed only on the full-refresh bit, never on data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mInternalCallback1);
            this.container.setOnClickListener(mInternalCallback3);
            this.phoneVerificationCodeButton.setOnClickListener(mInternalCallback2);
            this.cardView.setOnClickListener(mInternalCallback0);
            this.sendCodeText.setOnClickListener(mInternalCallback4);
            this.loginButton.setOnClickListener(mInternalCallback7);
            // The three nulls leave the before, on and after text hooks unset; only the inverse
            // listener is told of edits.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneInputListener);
            this.agreementText.setOnClickListener(mInternalCallback5);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The button's enabled state and the field's text come from the same phoneNumber read.
            this.loginButton.setEnabled(viewModelPhoneNumberNotEmpty);
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The agreement text shows the country code and gets null, which is an empty field,
            // when there is no view model or value.
            TextViewBindingAdapter.setText(this.agreementText, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        InputPhoneNumberFragment.InputPhoneNumberClickProxy clickProxy = this.mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // sourceId is the number the ItemClickListener was created with; each case first checks
        // that a click proxy is set and does nothing otherwise, and an unknown id matches no case.
        switch(sourceId) {
            case 7: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Runs the captcha check as a coroutine in the fragment's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed.
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy::VerifyCaptcha
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickProxy.getFragment()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputPhoneNumberFragmentInputPhoneNumberClickProxyVerifyCaptchaClosure(clickProxy));
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    Objects.requireNonNull(clickProxy);
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    FragmentActivity activity = clickProxy.getFragment().getActivity();
                    // The activity is null while the fragment is detached, and then the click is
                    // ignored.
                    if (activity != null) {
                        activity.supportFinishAfterTransition();
                    }
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // Launches the fragment's country code launcher with input 0 and no launch
                    // options.
                    clickProxy.getFragment().getCountryCodeLauncher().launch(0, null);
                }
                break;
            }
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy::refreshCode
                    clickProxy.refreshCode();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // hide and clear the code input
                    EditText codeInput = ((PhoneLoginBinding) clickProxy.getFragment().getDataBinding()).codeInput;
                    codeInput.setVisibility(View.GONE);
                    ((PhoneLoginBinding) clickProxy.getFragment().getDataBinding()).codeInput.setText("");
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy::doNext
                    clickProxy.doNext();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.phoneNumber.length() > 0 ? true : false
        flag 7 (0x80L): viewModel.phoneNumber.length() > 0 ? true : false
    flag mapping end*/
}
