/*
 * Binds a ConstraintLayout holding a swipe-refresh container and a list, and has no variables. The
 * public constructor maps the view tree once and passes the slots to a private constructor. That
 * constructor hands the list and refresh views to the superclass and keeps the root as
 * mboundView0. A dirty-flag word under the instance lock tracks pending work: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class RefreshRecyclerBinding3 extends RefreshListBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public RefreshRecyclerBinding3(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the refresh layout at 1 and the list at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RefreshRecyclerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the list before the refresh layout, the reverse of their slot
        // order.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }
}
