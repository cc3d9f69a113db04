/*
 * Abstract binding for an empty-state layout with two TextViews and an image. It keeps none of
 * these views and only forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(Object obj, View view, int i2, TextView textView, AppCompatImageView appCompatImageView, TextView capitalText) {
        super(obj, view, i2);
    }
}
