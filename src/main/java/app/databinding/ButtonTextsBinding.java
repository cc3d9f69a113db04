/*
 * Declares the data-binding class for a layout holding one MaterialButton and two TextViews,
 * exposed as final fields; inflate builds the concrete binding through DataBindingUtil from the
 * item_community_detail_introduction_code layout and attaches it to root only when attachToRoot is
 * true.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // The subtitleText argument is stored as desc and titleText as title, so callers must pass the
    // views in button, subtitle, title order.
    this.desc = subtitleText;
    this.title = titleText;
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_community_detail_introduction_code, root, attachToRoot);
  }
}
