/*
 * Abstract base for an icon-and-two-text-views binding; its constructor forwards only the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon2, TextView textView, TextView subTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
