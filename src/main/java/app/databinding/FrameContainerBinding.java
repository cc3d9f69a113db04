/*
 * Concrete binding for a layout that is a single FrameLayout with no bound data. It maps one view,
 * passes it up as the frame and tags the root with itself. It then runs the same dirty-flag cycle
 * as the other bindings, where executeBindings has nothing to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class FrameContainerBinding extends FrameBinding {
    public long dirtyFlags;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no include or id tables, the only slot, 0, is cast to FrameLayout and
        // handed to the superclass.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        // Every bit starts set, and invalidateAll below replaces this with 1 before the first
        // rebind.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
}
