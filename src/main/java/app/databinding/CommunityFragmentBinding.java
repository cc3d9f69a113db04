/*
 * Abstract holder for the community page: four views handed in once through the constructor, and
 * three variables, the community view model, the discover view model and the click handler. Each
 * variable has an abstract setter and a getter that returns the matching public field. A value
 * shows up through the getter only if the setter stored it in that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.ui.fragment.discover.DiscoverViewModel;
import com.taldavan.ui.fragment.discover.community.CommunityFragment;
import com.taldavan.ui.fragment.discover.community.CommunityViewModel;

/**
 * Binding for the community page: the channel strip, the selected tags and the swipe-to-refresh list
 * of posts.
 */
public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Public fields: a direct write changes what the getter returns without going through the
   * setter.
   */
  public CommunityViewModel mViewModel;

  public DiscoverViewModel mDiscoverViewModel;

  public CommunityFragment.ClickHandler mClickHandler;

  /**
   * Three of the four view parameters are RecyclerView, so their order decides which list becomes
   * channelRecyclerView, tagList or mainRecyclerView.
   */
  public CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelRecyclerView, RecyclerView tagList, SwipeRefreshLayout refreshLayout,
      RecyclerView mainRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecyclerView = channelRecyclerView;
    this.tagList = tagList;
    this.refreshLayout = refreshLayout;
    this.mainRecyclerView = mainRecyclerView;
  }

  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDiscoverViewModel(@Nullable DiscoverViewModel discoverViewModel);

  @Nullable
  public DiscoverViewModel getDiscoverViewModel() {
    return mDiscoverViewModel;
  }

  public abstract void setClickHandler(@Nullable CommunityFragment.ClickHandler clickHandler);

  @Nullable
  public CommunityFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
