/*
 * Abstract data-binding holder that exposes a MaterialButton and its icon image, with a static
 * inflate that builds an instance through DataBindingUtil.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  public final MaterialButton button;

  public final ImageView iconImage;

  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton item0, ImageView item0Icon, ImageView item1Icon, TextView item1Text,
      TextView item2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = item0;
    this.iconImage = item0Icon;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.dialog_vehicle_no_public_key. The result is assigned as
    // ImageButtonBinding, so that layout's generated binding must be this type or a subclass, or a
    // ClassCastException is thrown at the call. With attachToRoot true, the view is added to root,
    // which then must not be null.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_no_public_key, root, attachToRoot);
  }
}
