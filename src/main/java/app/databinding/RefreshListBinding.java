/*
 * Abstract base binding for a pull-to-refresh list under a coordinator layout that holds the
 * recycler view, the refresh layout and a RecommendViewModel. Subclasses implement setViewModel to
 * fill mViewModel, which getViewModel() returns and which stays null until a model is set.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.recommend.RecommendViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewModel(RecommendViewModel recommendViewModel);

    protected RecommendViewModel mViewModel;

    public RecommendViewModel getViewModel() {
        return mViewModel;
    }

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CoordinatorLayout coordinator) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The swipe-refresh argument is kept as refreshLayout.
        this.refreshLayout = swipeRefresh;
        this.coordinator = coordinator;
    }
}
