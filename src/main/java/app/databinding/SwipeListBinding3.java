/*
 * Exposes a toolbar, a CoordinatorLayout, a SwipeRefreshLayout and a RecyclerView for a
 * refreshable list with a top bar; it declares no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding3 extends ViewDataBinding {

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The AppBarLayout is accepted but kept in no field. The other four views are stored under
     * their parameter names.
     */
    public SwipeListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
