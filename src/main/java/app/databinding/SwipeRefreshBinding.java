/*
 * Concrete binding for a refreshable list under an app bar and toolbar, on top of
 * RefreshListBinding6. The views are found with viewIdMap and passed to the superclass, and the
 * root is tagged with this binding. There are no variables, so the dirty-flag cycle only records
 * whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class SwipeRefreshBinding extends RefreshListBinding6 {

    /**
     * Ids take slots 1 to 4, and slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }
    public long dirtyFlags = -1L;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] vals) {
        // Slot 0, the root CoordinatorLayout, is passed third, after the app bar from slot 1 and
        // the list from slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) vals[1]
            , (androidx.recyclerview.widget.RecyclerView) vals[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) vals[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) vals[3]
            , (com.google.android.material.appbar.MaterialToolbar) vals[2]
        );
        this.coordinatorLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
        return;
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
            // Bit 0x1 replaces the initial -1, so hasPendingBindings stays true until the first
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and binds nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
