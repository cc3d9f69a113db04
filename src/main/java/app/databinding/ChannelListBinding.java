/*
 * Binds a channel-list layout that has no data variables: the public constructor locates five
 * views, hands four of them to the RefreshListBinding3 constructor and keeps the root
 * LinearLayout. Binding work is a single dirty bit that invalidateAll raises and executeBindings
 * clears, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.R;
import com.taldavan.widget.scrollview.NestedScrollableHost;

public class ChannelListBinding extends RefreshListBinding3 {
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slot 0 is the root, and the
     * private constructor casts each slot back by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.channelRecyclerViewScroll, 1);
        sViewsWithIds.put(R.id.channelRecyclerView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ChannelListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ChannelListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in a different order from their slots: channel
        // RecyclerView (2), scroll host (1), RecyclerView (4), refresh layout (3); the 0 means no
        // observable fields are tracked.
        super(dataBindingComponent, view, 0,
                (RecyclerView) bindings[2],
                (NestedScrollableHost) bindings[1],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
