/*
 * Wraps a screen of an app bar, toolbar and RecyclerView inside a CoordinatorLayout root, passing
 * those views to ToolbarListBinding. Its one variable, an AdminViewModel under BR.data, is stored
 * by setData but not read by executeBindings, so no view depends on it. The dirty flags only track
 * invalidateAll (bit 2) and are cleared on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.dialog.AdminViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class RecyclerActivityBinding extends ToolbarListBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.recyclerView, 3);
    }

    public RecyclerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private RecyclerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root; slots 1 to 3 come from sViewIds.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; this only clears the bit set by invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows the variable
        // does not belong here.
        if (BR.data == variableId) {
            setData((AdminViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist.
        return false;
    }

    @Override // app.databinding.ToolbarListBinding
    public void setData(AdminViewModel value) {
        // Stores the model only: no dirty bit is set and no rebind is requested, so setting it
        // never triggers executeBindings.
        this.mData = value;
    }
}
