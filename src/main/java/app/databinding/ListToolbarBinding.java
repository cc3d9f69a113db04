/*
 * Gives typed access to the list, coordinator, swipe-refresh and toolbar views of a list layout
 * that has a toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    /**
     * The second to fifth view arguments fill recyclerView, coordinatorLayout, swipeRefreshLayout
     * and toolbar, in that order.
     */
    public ListToolbarBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout2, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }
}
