/*
 * Abstract data-binding base holding a FrameLayout container and a MobileLoginViewModel2 variable.
 * setViewModel is left to a subclass, and getViewModel returns mViewModel, which is null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.activity.login.MobileLoginViewModel2;

public abstract class MobileLoginBinding extends ViewDataBinding {
  public final FrameLayout container;

  public MobileLoginViewModel2 mViewModel;

  public MobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(MobileLoginViewModel2 viewModel);

  public MobileLoginViewModel2 getViewModel() {
    return mViewModel;
  }
}
