/*
 * Abstract data-binding base that holds the views of a moment list item: title, avatar, cover,
 * content, root layout, name, time, a reply row, a second avatar and an author tag button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MomentItemBinding extends ViewDataBinding {
   public final MaterialTextView titleText;
   public final ShapeableImageView avatarImage;
   public final ImageView coverImage;
   public final MaterialTextView contentText;
   public final ConstraintLayout root;
   public final TextView nameText;
   public final TextView timeText;
   public final LinearLayout replyOtherLL;
   public final ShapeableImageView repy1Image;
   public final MaterialButton tagAuthor;

   /**
    * Assigns by position, not by name: actionLayout goes to replyOtherLL, shareImage to repy1Image
    * and likeButton to tagAuthor, so a subclass must pass the views in this order.
    */
   public MomentItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView titleText, ShapeableImageView avatarImage, ImageView coverImage, MaterialTextView contentText, ConstraintLayout root, TextView nameText, TextView timeText, LinearLayout actionLayout, ShapeableImageView shareImage, MaterialButton likeButton) {
      super(bindingComponent, view, localFieldCount);
      this.titleText = titleText;
      this.avatarImage = avatarImage;
      this.coverImage = coverImage;
      this.contentText = contentText;
      this.root = root;
      this.nameText = nameText;
      this.timeText = timeText;
      this.replyOtherLL = actionLayout;
      this.repy1Image = shareImage;
      this.tagAuthor = likeButton;
   }
}
