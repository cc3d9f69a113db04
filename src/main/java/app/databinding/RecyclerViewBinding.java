/*
 * Concrete binding whose whole layout is a single RecyclerView. It holds no variables or
 * observables, so binding only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class RecyclerViewBinding extends ListBinding2 {

    /**
     * Begins at -1. The constructor's invalidateAll sets it to 0x2, which hasPendingBindings
     * reports as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id map returns only the root, so slot 0 is the
        // RecyclerView itself, and the cast fails if the layout root is another view type.
        super(bindingComponent, root, 0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
