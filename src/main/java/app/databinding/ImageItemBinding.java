/*
 * View binding for an image item: bind looks up three required child views by id in a fixed order
 * and, if all exist, wraps them together with the root. The constructor keeps the root, cover and
 * image views. bind fails on the first missing id rather than returning a partial binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView imageView;

  public ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView cover,
      @NonNull ShapeableImageView imageView, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.coverImage = cover;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id holding the view that was not
    // found. For example, if cover exists but imageView does not, the message gives imageView's
    // full resource name.
    missingId: {
      id = R.id.cover;
      ShapeableImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.removeImg;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ImageItemBinding((ConstraintLayout) rootView, cover, imageView, removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
