/*
 * Binds a layout whose root is a NestedScrollableHost wrapping a recycler view. The root is held
 * here and the recycler view through the parent binding. There are no variables, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.taldavan.R;

public class RecyclerHostBindingImpl extends RecyclerBinding4  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view takes slot 1 by ID, and slot 0 is the host root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    public final com.taldavan.widget.scrollview.NestedScrollableHost recyclerHost;

    public RecyclerHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the host root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root view must be a NestedScrollableHost, or this cast throws ClassCastException.
        this.recyclerHost = (com.taldavan.widget.scrollview.NestedScrollableHost) bindings[0];
        this.recyclerHost.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-rebind bit.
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
        // There are no variables: nothing is stored and the result is true for any id.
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
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
