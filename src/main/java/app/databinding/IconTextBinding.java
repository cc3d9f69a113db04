/*
 * Holds a row's title, description and edit views as public final fields, fixed once in the
 * constructor for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an order option row: its title, description and edit icon.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass the views in the order desc, edit, title.
   */
  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc,
      ImageView edit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.edit = edit;
    this.title = title;
  }
}
