/*
 * Data-binding class for an address row. The constructor collects the inflated views into an array
 * indexed by the slots in sViewsWithIds, passes the image, title and address views to
 * EmptyStateBinding, and keeps the root ConstraintLayout itself. Rebinding follows a single dirty
 * bit: the constructor and invalidateAll set it, requestRebind schedules a pass, and
 * executeBindings clears it. When the bit is set, the pass marks the root visible through
 * BindingAdapters.setVisible. No variables are stored, so that visibility call is the only work a
 * pass does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.taldavan.R;
import app.common.binding.BindingAdapters;

public class AddressItemBinding extends EmptyStateBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is always
     * the root and is not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.address, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AddressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 4 covers the root in slot 0 plus the three ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Views are picked by slot, not by argument position: slot 3 is address, 1 is imageView
        // and 2 is title, given in the order the parent constructor takes them.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Field initializers have already run by the time the constructor calls this, so
                // the all-ones start value is replaced by the single bit 0x1L, the root visibility
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, so the return value never signals an
        // unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll that arrives during
            // the pass sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 0x1L, 0x1L & 0x1L is nonzero, so the root is made visible; after a pass
        // has cleared them, the flags are 0 and nothing happens.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setVisible(this.root, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
