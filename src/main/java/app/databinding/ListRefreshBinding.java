/*
 * Gives typed access to the list, coordinator and swipe-refresh views of a list layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Fields are matched by parameter position: the second, third and fourth view arguments fill
     * recyclerView, coordinatorLayout and swipeRefreshLayout.
     */
    public ListRefreshBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView2, CoordinatorLayout coordinatorLayout2, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
