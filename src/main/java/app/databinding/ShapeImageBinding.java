/*
 * Abstract binding that keeps one ShapeableImageView as avatar and forwards the other three
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;

    public ShapeImageBinding(Object obj, View view, int i2, ShapeableImageView shapeableImageView) {
        super(obj, view, i2);
        this.avatar = shapeableImageView;
    }
}
