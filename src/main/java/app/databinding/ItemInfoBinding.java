/*
 * View binding over a LinearLayout row holding an icon and three text views; getRoot returns the
 * stored row. The constructor maps title, value and action to titleText, valueText and subText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView iconView;

  public final TextView subText;

  public final TextView titleText;

  public final TextView valueText;

  public ItemInfoBinding(LinearLayout rootLayout, ImageView icon,
      TextView title, TextView value, TextView action) {
    this.rootLayout = rootLayout;
    this.iconView = icon;
    this.titleText = title;
    this.valueText = value;
    this.subText = action;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
