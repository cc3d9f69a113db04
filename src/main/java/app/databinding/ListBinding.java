/*
 * Binds a list screen whose root LinearLayout holds an app bar, a back view and a recycler view,
 * located by id through sViewIds. It holds no variables, and executeBindings() only clears
 * dirtyFlags, so the class hands typed view references to ListContainerBinding and reports whether
 * a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class ListBinding extends ListContainerBinding {
    public long dirtyFlags;
    /**
     * Ids map to slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.appBarLayout, 1);
        sViewIds.put(R.id.back, 2);
        sViewIds.put(R.id.recycler, 3);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The root in slot 0 becomes emptyLayout, which is why its tag is cleared next.
        super(bindingComponent, root, 0, (RelativeLayout) objects[1], (View) objects[2], (RecyclerView) objects[3], (LinearLayout) objects[0]);
        // All bits stay set until invalidateAll() replaces them with a single bit.
        this.dirtyFlags = -1L;
        this.emptyLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only flag set, and executeBindings() never reads it; any nonzero value just marks
            // the binding dirty.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount 0 was passed to the super constructor, so no fields are observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
