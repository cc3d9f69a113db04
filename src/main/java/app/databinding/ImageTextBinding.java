/*
 * Abstract binding for an icon, title and unit layout. The constructor passes only the component,
 * root and field count to the base class and keeps none of the view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
