/*
 * Holds the three views of a search field over a swipe-to-refresh list as final references. A
 * concrete subclass maps these views from the inflated layout and hands them to the constructor,
 * which first runs the base ViewDataBinding setup with the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for a follow, follower or blocking list: the search field above a swipe-to-refresh list.
 */
public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
