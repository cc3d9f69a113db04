/*
 * Abstract binding for a screen laid out as a coordinator layout with a toolbar and a
 * pull-to-refresh list. It keeps four of the constructor's view arguments as final fields that
 * subclasses and callers can reach.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CoordinatorRefreshBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public CoordinatorRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView recye, CoordinatorLayout root, SwipeRefreshLayout refres,
                                     MaterialToolbar toolba) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout takes the argument named root, and swipeRefreshLayout takes the one named
        // refres. The argument order differs from the field order.
        this.recyclerView = recye;
        this.rootLayout = root;
        this.swipeRefreshLayout = refres;
        this.toolbar = toolba;
    }

}
