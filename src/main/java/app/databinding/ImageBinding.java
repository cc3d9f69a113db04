/*
 * Abstract binding that keeps a ShapeableImageView and a @Bindable TitleBarModel item. Subclasses
 * supply setItem, and getItem returns whatever mItem holds, which is null until set. The TextView
 * argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.discount.model.TitleBarModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;
    @Bindable
    protected TitleBarModel mItem;

    public ImageBinding(Object obj, View view, int i2, ShapeableImageView shapeableImageView, TextView textView) {
        super(obj, view, i2);
        this.image = shapeableImageView;
    }

    public abstract void setItem(TitleBarModel model);

    public TitleBarModel getItem() {
        return mItem;
    }
}
