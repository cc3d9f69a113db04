/*
 * Abstract data-binding base for an image-and-text item. It exposes five views and a constant,
 * DEFAULT_VALUE, and a static inflate lets DataBindingUtil build the binding from a layout
 * resource.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final LinearLayout linearLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  static {
    // Because it is assigned in a static initializer rather than inline, DEFAULT_VALUE is not a
    // compile-time constant, and reads go through the class at run time.
    DEFAULT_VALUE = 0;
  }

  public ItemImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout container,
      LinearLayout linearLayout, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.linearLayout = linearLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is inferred as ItemImageTextBinding, so the binding generated for that
    // layout must be this type or a subclass, or the implicit cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_community_search_action, root, attachToRoot);
  }
}
