/*
 * Data binding for a layout that is one FragmentContainerView. mapBindings, with one slot and no
 * id table, returns the container as slot 0, and the base class keeps it as container. No
 * variables are bound, so the dirty flags only track the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;

public class RelationshipPageBinding extends FragmentContainerBinding3 {
    public long mDirtyFlags = -1;

    public RelationshipPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A single slot suffices because the container is also the root, so slot 0 is the only
        // view.
        super(dataBindingComponent, view, 0, (FragmentContainerView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Puts the fixed tag relationship_page on the container in place of any tag it had.
        this.container.setTag("relationship_page");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the first pass; hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
