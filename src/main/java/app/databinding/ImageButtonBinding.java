package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding without variables; exposes only the first button and its icon.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
  /**
   * Constant exposed on the binding; nothing shown reads it.
   */
  public static final int defaultValue = 0;

  public final MaterialButton button;

  public final ImageView item0Icon;

  /**
   * item1Icon, item1Text and item2Text are accepted but not stored.
   */
  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton item0, ImageView item0Icon, ImageView item1Icon, TextView item1Text,
      TextView item2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = item0;
    this.item0Icon = item0Icon;
  }
}
