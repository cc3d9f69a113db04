/*
 * Abstract binding base for a pull-to-refresh list. It keeps the RecyclerView and its
 * SwipeRefreshLayout as final fields, so subclasses and screens can reach both views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding5(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
    }
}
