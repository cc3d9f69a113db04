/*
 * Abstract data-binding base exposing a confirm button and a result icon, with a ResultHandler
 * variable that a subclass sets through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.chargingpile.UpPileResultActivity;

public abstract class UpPileResultBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AppCompatImageView resultIcon;

  public UpPileResultActivity.ResultHandler mResultHandler;

  public UpPileResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, AppCompatImageView resultIcon, AppCompatTextView titleText,
      AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resultIcon = resultIcon;
  }

  public abstract void setHandler(UpPileResultActivity.ResultHandler resultHandler);

  public UpPileResultActivity.ResultHandler getHandler() {
    // Returns mResultHandler, despite the getter's shorter name. The field is public and starts
    // null, so callers get null until a handler is assigned.
    return mResultHandler;
  }
}
