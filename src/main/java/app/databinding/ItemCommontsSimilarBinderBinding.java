/*
 * Exposes a card layout's image, two texts and two price views as final fields, and creates the
 * concrete binding by inflating that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

/**
 * Binding for a similar goods card: image, title, subtitle and the old and new prices.
 */
public abstract class ItemCommontsSimilarBinderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView newPrice;

  /**
   * Subclasses supply the five views in the order img, title, desc, oldPrice, newPrice; the local
   * field count goes straight to ViewDataBinding.
   */
  public ItemCommontsSimilarBinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView img, TextView title, TextView desc,
      TextView oldPrice, TextView newPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
    this.desc = desc;
    this.oldPrice = oldPrice;
    this.newPrice = newPrice;
  }

  @NonNull
  public static ItemCommontsSimilarBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the concrete subclass for this layout; with a null root,
    // attachToRoot has no parent to attach to.
    return DataBindingUtil.inflate(inflater, R.layout.item_commonts_similar_binder, root, attachToRoot);
  }
}
