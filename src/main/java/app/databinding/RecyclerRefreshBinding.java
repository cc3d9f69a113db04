/*
 * Binds a refresh list screen whose root ConstraintLayout holds an included action bar, a
 * SwipeRefreshLayout and a RecyclerView. The include is created as a child ConstraintBinding and
 * registered as contained, and this binding forwards its TitleBarModel item, lifecycle owner,
 * invalidation and pending checks to it. setItem sets bit 1 and invalidateAll bit 2;
 * executeBindings pushes the item to the child when either is set and then always runs the child's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.discount.model.TitleBarModel;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.taldavan.BR;

public class RecyclerRefreshBinding extends RefreshListFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includeBinding;
    public static final SparseIntArray sViewIds;
    public final ConstraintBinding actionBar;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Four slots in total, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includeBinding = includedLayouts;
        // The include_action_bar layout is inflated into slot 1 as ConstraintBinding.
        includedLayouts.setIncludes(0, new String[]{"include_action_bar"}, new int[]{1}, new int[]{R.layout.include_action_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.refreshLayout, 2);
        // refreshLayout and recycler carry no expressions and are found by id.
        sViewIds.put(R.id.recycler, 3);
    }

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBinding, sViewIds));
    }

    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintBinding actionBarBinding = (ConstraintBinding) bindings[1];
        this.actionBar = actionBarBinding;
        // Registers the child as contained in this binding; the null check covers a slot 1 that
        // mapBindings left empty.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.rootLayout = cl;
        cl.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleBarModel titleBarModel = this.mItem;
        // The item is pushed only on change or invalidation; the child's own setItem then marks it
        // dirty.
        if ((dirtyFlags & 3) != 0) {
            this.actionBar.setItem(titleBarModel);
        }
        // Runs on every pass so changes made directly on actionBar are flushed here too.
        executeBindingsOn(this.actionBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child layout observes with the same owner as this one.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.RefreshListFragmentBinding
    public void setItem(TitleBarModel value) {
        this.mItem = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first; if they are clear, pending work in the child still counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actionBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes the next pass rewrite the whole action bar.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // TitleBarModel is not observed here; changes inside it show only after another setItem.
        return false;
    }
}
