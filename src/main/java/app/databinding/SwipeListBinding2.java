/*
 * Abstract binding for a pull-to-refresh list that can carry two view models at once, one for
 * discover and one for community. Each has an abstract setter for a concrete subclass and a getter
 * that reads a public field. The recycler and refresh layout arguments are stored as recyclerView
 * and refreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.ui.fragment.discover.DiscoverViewModel;
import com.taldavan.ui.fragment.discover.community.CommunityViewModel;

public abstract class SwipeListBinding2 extends ViewDataBinding {
    public DiscoverViewModel mDiscoverViewModel;

    public CommunityViewModel mCommunityViewModel;

    public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
    }

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setCommunityViewModel(CommunityViewModel viewModel);

    public abstract void setDiscoverViewModel(DiscoverViewModel viewModel);

    public CommunityViewModel getCommunityViewModel() {
        return mCommunityViewModel;
    }

    public DiscoverViewModel getDiscoverViewModel() {
        return mDiscoverViewModel;
    }
}
