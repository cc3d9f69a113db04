/*
 * Exposes the views of a pull-to-refresh list screen (an image, an empty-state image, a
 * SwipeRefreshLayout and a RecyclerView) and a ClickProxy handler variable. A subclass sets the
 * handler and getHandler reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GarteVexListBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.ImageView emptyImage;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected com.taldavan.ui.activity.chargingpile.GarteVexListActivity.ClickProxy mHandler;
    /**
     * refreshLayout is stored as swipeRefreshLayout. The root layout and emptyText are accepted
     * but not stored, so the empty-state text cannot be reached through this class.
     */
    public GarteVexListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , android.widget.ImageView imageView
        , android.widget.ImageView emptyImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.textview.MaterialTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.emptyImage = emptyImage;
        this.swipeRefreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * getHandler returns mHandler, which only the implementation of this setter in a subclass is
     * shown to assign.
     */
    public abstract void setHandler(com.taldavan.ui.activity.chargingpile.GarteVexListActivity.ClickProxy handler);

    public com.taldavan.ui.activity.chargingpile.GarteVexListActivity.ClickProxy getHandler() {
        return mHandler;
    }
}
