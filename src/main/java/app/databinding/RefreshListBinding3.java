/*
 * Abstract data-binding base holding two RecyclerViews, a NestedScrollableHost and a
 * SwipeRefreshLayout. A concrete subclass passes them in after it maps the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.widget.scrollview.NestedScrollableHost;

/**
 * Binding for the flea market list: the channel strip above a swipe-to-refresh list.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NestedScrollableHost channelRecyclerViewScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments go to fields by parameter position, so a subclass must pass the views in this exact
   * order: itemList, the scroll host, recyclerView, then refreshLayout.
   */
  public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, NestedScrollableHost channelRecyclerViewScroll,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.channelRecyclerViewScroll = channelRecyclerViewScroll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
