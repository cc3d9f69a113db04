/*
 * Abstract data-binding base that keeps one ImageView as icon and hands the remaining arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public CheckItemBinding(Object obj, View view, int i2, ImageView imageView) {
        super(obj, view, i2);
        this.icon = imageView;
    }
}
