/*
 * Plain view binding for a comment row. It holds the root ConstraintLayout plus the avatar, title,
 * subtitle, date and divider views, with no variables, observers or binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CommentItemBinding implements ViewBinding {

   public final ConstraintLayout rootView;
   public final ShapeableImageView avatarImage;
   public final TextView dateText;
   public final View divider;
   public final TextView subtitleText;
   public final TextView titleText;


   /**
    * The parameter order differs from the field order: title comes before subtitle and date, so
    * callers must pass the views in this signature's order.
    */
   public CommentItemBinding(ConstraintLayout rootView, ShapeableImageView avatarImage, TextView titleText, TextView subtitleText, TextView dateText, View divider) {
      this.rootView = rootView;
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.divider = divider;
   }

   @Override
   public View getRoot() {
      return (View)this.rootView;
   }
}
