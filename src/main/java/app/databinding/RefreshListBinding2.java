/*
 * Binds a swipe-to-refresh list inside a CoordinatorLayout and carries a RecommendViewModel for
 * RefreshListBinding. mapBindings fills three slots: the root in 0, refreshLayout in 1 and
 * recyclerView in 2. The constructor hands them to the superclass in reverse order.
 * executeBindings only clears dirtyFlags, and setViewModel stores the model without marking
 * anything dirty, so no view is updated from it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.R;
import app.ui.recommend.RecommendViewModel;

public class RefreshListBinding2 extends RefreshListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RefreshListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must match the slots. Swapping the two IDs in sViewsWithIds would put the
        // SwipeRefreshLayout where a RecyclerView is cast and throw ClassCastException.
        super(component, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (CoordinatorLayout) bindings[0]);
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2. Any nonzero value keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
