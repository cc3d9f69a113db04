/*
 * Concrete binding for a layout with a ConstraintLayout root, a MaterialButton under the title id,
 * and a RecyclerView. It binds no variables, so rebinding only clears a pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class TitleRecyclerBindingImpl extends RecyclerViewBinding4 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The superclass takes no root argument, so the root ConstraintLayout is held here.
     */
    public final ConstraintLayout mboundView0;

    static {
        // The title id gets slot 1 and the recycler slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public TitleRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has three slots: the root, the title button and the recycler view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private TitleRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The recycler (slot 2) is passed before the title button (slot 1), following the
        // superclass's argument order.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2], (MaterialButton) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to locate the root.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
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
            // The single flag bit marks a rebind as pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return false;
    }
}
