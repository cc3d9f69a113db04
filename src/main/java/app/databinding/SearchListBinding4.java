/*
 * Binds a search-list layout that has no data expressions. The constructor locates six views,
 * hands them to the base binding and schedules one pass. The dirty-flag methods only track whether
 * that pass is still owed. executeBindings clears the flag without touching any view, so these
 * views are driven by code outside the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.R;

public class SearchListBinding4 extends RecyclerSearchBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed because mapBindings finds
     * the root coordinator through its binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.moreBtn, 5);
    }

    public SearchListBinding4(DataBindingComponent bindingComponent, View root) {
        // Allocates six slots, index 0 plus the five ids above. The observed-field count is zero
        // because nothing here observes data.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchListBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (TextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[2]
            );
        // Clears the tag that mapBindings used to find the coordinator. Registering the binding
        // under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this object.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just records that a binding pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, and no code here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
