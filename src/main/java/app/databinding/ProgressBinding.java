/*
 * Binds a root CoordinatorLayout holding a circular progress indicator; the constructor resolves
 * both views, stores this binding on the root and marks it dirty, and executeBindings only clears
 * that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.R;

public class ProgressBinding extends ProgressIndicatorBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        // The indicator's id maps to slot 1; slot 0 is the root.
        viewIdToIndex.put(R.id.progress, 1);
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, root and indicator.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0,
                (CircularProgressIndicator) os[1],
                (CoordinatorLayout) os[0]);
        // Clears the layout's tag on the root before the binding itself is stored under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags make hasPendingBindings true until executeBindings resets them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
