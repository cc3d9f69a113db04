/*
 * Abstract data-binding base that holds the left image, right image and label views of a layout,
 * for a subclass to fill from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final TextView label;

   public ImageTextBinding2(Object bindingComponent, View view, int localFieldCount, ImageView leftImage, ImageView rightImage, TextView label) {
      super(bindingComponent, view, localFieldCount);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.label = label;
   }
}
