/*
 * Abstract data-binding base pairing a ShapeableImageView icon with a ShareActionItem variable.
 * setItem is implemented by a subclass, and getItem returns mItem, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.ShareActionItem;

public abstract class ShareItemBinding extends ViewDataBinding {
  public final ShapeableImageView iconView;

  public ShareActionItem mItem;

  public ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setItem(ShareActionItem item);

  public ShareActionItem getItem() {
    return mItem;
  }
}
