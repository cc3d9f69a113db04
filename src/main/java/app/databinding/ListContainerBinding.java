/*
 * Abstract binding for a list layout with a divider, a recycler and an empty-state container. The
 * anchor layout argument is accepted but not stored, and the empty argument is kept as
 * emptyLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout anchor, View divider, RecyclerView recycler, LinearLayout empty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recycler = recycler;
        this.emptyLayout = empty;
    }

    public final View divider;
    public final RecyclerView recycler;
    public final LinearLayout emptyLayout;
}
