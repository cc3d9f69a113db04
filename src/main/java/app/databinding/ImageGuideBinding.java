/*
 * Keeps references to the views of an image guide screen inside a coordinator root: a photo view,
 * a close image, an action button, and the content and footer layouts. Every field is assigned
 * once in the constructor. The class declares no bindable variables or setters, so callers only
 * read these views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class ImageGuideBinding extends ViewDataBinding {

   public final CoordinatorLayout container;

   public final MaterialButton actionButton;

   public final SimpleDraweeView photoView;

   public final RelativeLayout footerLayout;

   public final AppCompatImageView closeImage;

   public final ConstraintLayout contentLayout;

  /**
   * The start and end guidelines are only layout anchors and are not stored, and the coordinator
   * argument is exposed under the name container.
   */
  public ImageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, MaterialButton actionButton, SimpleDraweeView photoView,
      ConstraintLayout contentLayout, Guideline start, CoordinatorLayout coordinator,
      AppCompatImageView closeImage, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.photoView = photoView;
    this.contentLayout = contentLayout;
    // A field named coordinator does not exist here, so code looking for the root coordinator must
    // use container.
    this.container = coordinator;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
  }
}
