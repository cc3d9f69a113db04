/*
 * Concrete binding for a paged list layout with no bound variables. A constraint root holds a top
 * container, a title, a close view, a recycler and a next button. mapBindings fills a six-slot
 * array: slot 0 is the tagged root, kept as mboundView0, and viewIdMap sets slots 1 to 5. The
 * constructor passes these slots to the parent in the parent's parameter order. invalidateAll
 * marks one dirty bit and schedules a rebind, and the rebind only clears that bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class PageListBinding extends ButtonListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public PageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed by binding position
    private PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes close (slot 3) first and top (slot 1) last. Changing the ids or slot
        // numbers in viewIdMap therefore needs a matching change here.
        super(bindingComponent, root, 0, (View) bindings[3], (MaterialButton) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.recycler, 4);
        viewIdMap.put(R.id.next, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
}
