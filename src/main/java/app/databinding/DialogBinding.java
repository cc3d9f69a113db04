package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Plain view binding; constructor order (title, button, message, footer) differs from field order,
 * so callers must follow the parameter list.
 */
public final class DialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton actionButton;

  public final TextView footerView;

  public final TextView messageView;

  public final TextView titleView;

  public DialogBinding(FrameLayout rootView, TextView title,
      MaterialButton button, TextView message, TextView footer) {
    this.rootView = rootView;
    this.actionButton = button;
    this.footerView = footer;
    this.messageView = message;
    this.titleView = title;
  }

  /**
   * Returns the frame layout passed in, which may be null if the caller passed null.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
