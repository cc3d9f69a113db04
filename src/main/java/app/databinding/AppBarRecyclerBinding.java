/*
 * Binds a layout with an app bar, toolbar, swipe-refresh container and list to its view
 * references, and has no variables to bind. The public constructor maps the view tree once through
 * ViewDataBinding.mapBindings and hands the resulting array to a private constructor. That
 * constructor casts each slot into the superclass's view fields. Pending work is one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class AppBarRecyclerBinding extends CoordinatorRefreshBinding {
    /**
     * Gives each listed view id its slot in the array returned by mapBindings; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for 5 slots: the root at 0 plus the four ids above at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch. The views are
        // passed in the superclass's parameter order, so slot 0, the root CoordinatorLayout, is
        // the fourth view argument.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0], (SwipeRefreshLayout) bindings[3], (MaterialToolbar) bindings[2]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set and stores nothing, since there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are tracked, so a change never marks this binding dirty.
        return false;
    }
}
