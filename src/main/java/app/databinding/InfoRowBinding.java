/*
 * Abstract data-binding base exposing four text views and a divider view for a row layout. Each
 * constructor argument is stored under the field of the same name, and no bindable variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  public final View divider;

  public final TextView labelText;

  public final TextView subText;

  public InfoRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText, View divider, TextView labelText,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.divider = divider;
    this.labelText = labelText;
    this.subText = subText;
  }
}
