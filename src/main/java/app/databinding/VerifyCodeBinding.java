/*
 * Declares the views of the verification code screen and three variables: two view models and a
 * click proxy. The variable setters are abstract, and the getters return the stored fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.MobileLoginViewModel2;
import com.taldavan.ui.fragment.login.VerifyCodeFragment;
import com.taldavan.ui.fragment.login.VerifyCodeViewModel;

public abstract class VerifyCodeBinding extends ViewDataBinding {
  public final MaterialButton loginButton;

  public final TextView timerText;

  public final View divider;

  public final TextView toolbarTitle;

  public final EditText verifyCodeInput;

  public VerifyCodeViewModel mVerifyCodeViewModel;

  public MobileLoginViewModel2 mMobileLoginViewModel;

  public VerifyCodeFragment.ClickProxy mClickProxy;

  public final TextView backButton;

  public VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, TextView timerText, TextView textView, View divider,
      TextView textView2, TextView hintText, EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // backButton and loginButton are both set from the loginButton argument, so they refer to the
    // same view.
    this.backButton = loginButton;
    this.loginButton = loginButton;
    this.timerText = timerText;
    this.divider = divider;
    // toolbarTitle receives the hintText argument.
    this.toolbarTitle = hintText;
    this.verifyCodeInput = codeInput;
  }

  public abstract void setVerifyCodeViewModel(VerifyCodeViewModel verifyCodeViewModel);

  public abstract void setMobileLoginViewModel(MobileLoginViewModel2 mobileLoginViewModel);

  public abstract void setClickProxy(VerifyCodeFragment.ClickProxy clickProxy);

  /**
   * Returns whatever the concrete setClickProxy last stored, or null before any call.
   */
  public VerifyCodeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public MobileLoginViewModel2 getMobileLoginViewModel() {
    return mMobileLoginViewModel;
  }

  public VerifyCodeViewModel getVerifyCodeViewModel() {
    return mVerifyCodeViewModel;
  }
}
