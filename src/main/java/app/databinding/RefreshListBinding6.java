/*
 * Abstract data-binding base for a pull-to-refresh list screen, keeping the list, coordinator
 * layout, refresh layout and toolbar views for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * The app bar argument is not stored; every final field declared below is assigned here.
     */
    public RefreshListBinding6(Object obj, View view, int i2, AppBarLayout appBarLayout, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        super(obj, view, i2);
        this.recyclerView = recyclerView2;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
}
