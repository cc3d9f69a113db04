/*
 * Abstract data-binding holder for an agreement screen. It exposes its agree button and a
 * ProtocolHandler that a concrete subclass stores through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity;

public abstract class UpPileProtocolBinding extends ViewDataBinding {
  public final MaterialButton btnAgree;

  /**
   * Null until setViewModel has run in a subclass.
   */
  public UpPileProtocolActivity.ProtocolHandler mViewModel;

  /**
   * Views are positional: btnAgree must come first after the three base arguments.
   */
  public UpPileProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, AppCompatImageView contactBadgeImage, LinearLayout layoutScreen,
      AppCompatTextView titleContactTv, AppCompatTextView titleDeviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
  }

  public abstract void setViewModel(UpPileProtocolActivity.ProtocolHandler viewModel);

  public UpPileProtocolActivity.ProtocolHandler getViewModel() {
    return mViewModel;
  }
}
