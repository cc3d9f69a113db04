/*
 * Exposes a recycler and its SwipeRefreshLayout, and carries a TitleBarModel item that subclasses
 * set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.discount.model.TitleBarModel;

public abstract class RefreshListFragmentBinding extends ViewDataBinding {
    protected TitleBarModel mItem;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setItem(TitleBarModel titleBarModel);

    public TitleBarModel getItem() {
        // Returns null if no model has been assigned yet.
        return mItem;
    }

    /**
     * The list comes first, then the refresh layout; neither argument is checked for null.
     */
    public RefreshListFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recycler = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
