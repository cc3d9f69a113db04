/*
 * Declares the data-binding base for the item_discount_check_his_title layout, holding one title
 * string that a concrete subclass sets; inflate creates that subclass through DataBindingUtil.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  protected String mTitle;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns mTitle as it stands, which is null until something assigns it.
   */
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_discount_check_his_title, root, attachToRoot);
  }
}
