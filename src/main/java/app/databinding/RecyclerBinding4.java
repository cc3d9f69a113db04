/*
 * Abstract binding base for a layout with a RecyclerView. Its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recye) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
