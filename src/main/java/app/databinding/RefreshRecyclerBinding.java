/*
 * Abstract binding that keeps a CoordinatorLayout, a SwipeRefreshLayout and a RecyclerView, each
 * final and set once in the constructor. Arguments arrive in the order recycler, refresh layout,
 * coordinator, and concrete bindings must pass them that way.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(Object obj, View view, int i2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i2);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.coordinator = coordinatorLayout;
    }
}
