/*
 * Abstract binding for a phone-number entry screen. It exposes the submit button, divider, two
 * text views and the phone input. It also holds three variables: a login view model, a verify-code
 * view model and a click handler for changing the number. Subclasses implement the three setters;
 * each getter returns the matching m field, which stays null until something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.ChangeCellPhoneNumberFragment;
import com.taldavan.ui.fragment.login.VerifyCodeViewModel;

public abstract class PhoneLoginBinding2 extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final View divider;
    public final TextView label;
    public final TextView titleText;
    public final EditText phoneInput;
    public ChangeCellPhoneNumberFragment.ClickHandler mPhoneNumberHandler;
    public MobileLoginViewModel2 mLoginViewModel;
    public VerifyCodeViewModel mVerifyCodeViewModel;

    /**
     * The third and fourth text views are not stored; label is the second text view and
     * divider precedes them.
     */
    public PhoneLoginBinding2(Object obj, View view, int i2, MaterialButton materialButton, TextView textView, TextView textView2, View view2, TextView textView3, TextView textView4, EditText editText) {
        super(obj, view, i2);
        this.submitButton = materialButton;
        // titleText is the first TextView argument; phoneInput is the EditText at the end of the
        // list.
        this.titleText = textView;
        this.label = textView2;
        this.divider = view2;
        this.phoneInput = editText;
    }

    /**
     * The setters are abstract, so the concrete binding decides how a new value reaches the views.
     */
    public abstract void setLoginViewModel(MobileLoginViewModel2 mobileLoginViewModel2);

    public abstract void setPhoneNumberHandler(ChangeCellPhoneNumberFragment.ClickHandler clickHandler);

    public abstract void setVerifyCodeViewModel(VerifyCodeViewModel verifyCodeViewModel);

    public MobileLoginViewModel2 getLoginViewModel() {
        return mLoginViewModel;
    }

    public ChangeCellPhoneNumberFragment.ClickHandler getPhoneNumberHandler() {
        return mPhoneNumberHandler;
    }

    public VerifyCodeViewModel getVerifyCodeViewModel() {
        return mVerifyCodeViewModel;
    }
}
