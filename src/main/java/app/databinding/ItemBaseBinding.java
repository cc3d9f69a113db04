/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding and keeps public references to five views of an item layout for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView descText;
    public final ShapeableImageView imageView;
    public final MaterialTextView name;
    public final TextView titleText;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout configLayout, ConstraintLayout configBack, ConstraintLayout layout, TextView coinContent, TextView titleText, ImageView avatarImage, TextView descText, MaterialTextView name, ShapeableImageView shapeableImageView, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.name = name;
        this.imageView = shapeableImageView;
        // The titleText field is taken from the last argument, titleText2.
        this.titleText = titleText2;
    }
}
