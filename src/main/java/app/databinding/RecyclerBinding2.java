/*
 * Data-binding class for a layout whose root is itself a RecyclerView. mapBindings gets no id
 * table and a single slot, and slot 0 goes to RecyclerBaseBinding as recyclerView. No expressions
 * are bound, so the dirty flag only schedules one pass that does nothing but clear it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavan.R;

public class RecyclerBinding2 extends RecyclerBaseBinding {
    public RecyclerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A null id table with count 1 collects only the root into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        // recyclerView is the root, so this clears the root's tag before setRootTag attaches the
        // binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2L rather than 0x1L; hasPendingBindings only checks for a nonzero
                // value, so either bit reads as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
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
            // Clearing returns hasPendingBindings to false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
