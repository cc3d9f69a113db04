/*
 * Abstract data-binding base that holds the views of a layout with an avatar, three text views and
 * five ConstraintLayout guidelines. A concrete subclass maps the views and passes them to the
 * constructor, and ViewDataBinding handles rebinding through _localFieldCount and the binding
 * component. No variables or setters are declared here, so callers reach the views only through
 * these public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a comment row under a flea market post: avatar, name, content and time.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideRight;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideTop;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The views arrive already cast from the subclass's mapping. The fields are assigned once and
   * never replaced, so they stay tied to the root passed as _root.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView avatarImage,
      android.widget.TextView descText, androidx.constraintlayout.widget.Guideline guide1,
      androidx.constraintlayout.widget.Guideline guideBottom,
      androidx.constraintlayout.widget.Guideline guideLeft,
      androidx.constraintlayout.widget.Guideline guideRight,
      androidx.constraintlayout.widget.Guideline guideTop, android.widget.TextView nameText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.guide1 = guide1;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.nameText = nameText;
    this.titleText = titleText;
  }
}
