/*
 * Declares the views of a publish sheet item and two variables: a click handler and the owning
 * sheet fragment. The constructor stores the views, the getters return the variable fields
 * directly, and the setters are abstract, left for the concrete binding to implement.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.fragment.discover.PublishSheet2;

public abstract class PublishSheetItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CardView cardView;

  public final ImageView imageView;

  public final ConstraintLayout root;

  public PublishSheet2.ClickHandler mItem;

  public PublishSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView cardView, ImageView imageView, ConstraintLayout root) {
    // localFieldCount is passed through to the base class, which uses it to size its table of
    // observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.imageView = imageView;
    this.root = root;
  }

  public abstract void setItem(PublishSheet2.ClickHandler item);

  /**
   * Returns whatever the concrete setItem last stored, or null before any call.
   */
  public PublishSheet2.ClickHandler getItem() {
    return mItem;
  }

  protected PublishSheet2 mFragment;

  @Nullable
  public PublishSheet2 getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable PublishSheet2 fragment);

  /** The full-screen backdrop behind the card: the layout's root. */
  public View getMaskView() {
    return root;
  }
}
