/*
 * Abstract data-binding base exposing an action button and the image view stored as qrImage. It
 * also holds a LoginClickProxy handler variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.ScanLoginActivity;

public abstract class ScanLoginBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView qrImage;

  protected ScanLoginActivity.LoginClickProxy mHandler;

  public ScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backMarker, ImageView flashMarker, MaterialButton actionButton, ImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.qrImage = qrImage;
  }

  public abstract void setHandler(ScanLoginActivity.LoginClickProxy handler);

  public ScanLoginActivity.LoginClickProxy getHandler() {
    // Returns mHandler; nothing in this class assigns it, so it stays null until a setHandler
    // implementation or other code does.
    return mHandler;
  }
}
