/*
 * Abstract data-binding base for a phone-number login screen. It stores eleven of the views handed
 * to its constructor and declares setters for three variables: a MobileLoginViewModel2, a click
 * proxy from InputPhoneNumberFragment and a SimpleViewModel. Each getter returns its backing
 * field. Nothing in this class assigns those fields, so their values come only from subclass code
 * or, for the public mItem, from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment;

import app.ui.viewmodel.SimpleViewModel;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    public final TextView agreementText;

    public final MaterialButton button;

    public final TextInputEditText codeInput;

    public final FrameLayout container;

    public final ImageView deleteIcon;

    public final View divider;

    public final MaterialButton loginButton;

    public final EditText phoneEdit;

    public final MaterialButton phoneVerificationCodeButton;

    public final TextView protocolTv;

    public final TextView toolbarTitle;

    /**
     * Returned by getClickProxy(). It stays null until something assigns it.
     */
    protected InputPhoneNumberFragment.InputPhoneNumberClickProxy mClickProxy;

    protected MobileLoginViewModel2 mViewModel;

    /**
     * Public, unlike the other two variable fields, so outside code can read or write it without
     * going through setItem().
     */
    public SimpleViewModel mItem;

    /**
     * Seventeen views come in and eleven are kept. The check box, inputLayout, loginLayout,
     * phoneText, the TextInputLayout and verificationCodeText are dropped. textView15 becomes
     * protocolTv and verificationCodeTip becomes toolbarTitle.
     */
    public PhoneLoginBinding(Object element, View root, int id, TextView agreementText, MaterialButton button,
            CheckBox checkBox, TextInputEditText codeInput, FrameLayout container, ImageView deleteIcon, View divider,
            LinearLayout inputLayout, MaterialButton loginButton, FrameLayout loginLayout, EditText phoneEdit,
            TextView phoneText, MaterialButton phoneVerificationCodeButton, TextView textView15,
            TextInputLayout verificationCodeContainer, TextView verificationCodeText, TextView verificationCodeTip) {
        super(element, root, id);
        this.agreementText = agreementText;
        this.button = button;
        this.codeInput = codeInput;
        this.container = container;
        this.deleteIcon = deleteIcon;
        this.divider = divider;
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.phoneVerificationCodeButton = phoneVerificationCodeButton;
        this.protocolTv = textView15;
        this.toolbarTitle = verificationCodeTip;
    }

    /**
     * The three setters are abstract. The getters below read mViewModel, mClickProxy and mItem
     * directly.
     */
    public abstract void setViewModel(MobileLoginViewModel2 viewModel);

    public abstract void setClickProxy(InputPhoneNumberFragment.InputPhoneNumberClickProxy element);

    public abstract void setItem(SimpleViewModel item);

    public SimpleViewModel getItem() {
        return mItem;
    }

    public InputPhoneNumberFragment.InputPhoneNumberClickProxy getClickProxy() {
        return mClickProxy;
    }

    public MobileLoginViewModel2 getViewModel() {
        return mViewModel;
    }
}
