/*
 * Binds a layout of two MaterialButtons in a RelativeLayout that has no variables or expressions,
 * so a binding pass only clears its single invalidate flag. The views are found through
 * ID_TO_INDEX and handed to the superclass, and the root is tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class ReportItemBinding extends ButtonPairBinding {

    /**
     * Maps the two button ids to binding slots 1 and 2. Slot 0 is the root, which is why three
     * slots are requested below.
     */
    public static final SparseIntArray ID_TO_INDEX;
    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.type, 1);
        ID_TO_INDEX.put(R.id.report, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootView;

    public ReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ID_TO_INDEX));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.report) is passed before slot 1 (R.id.type), matching the superclass
        // parameter order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public void executeBindings() {
        // There is nothing to push to views, so the pass only clears the pending flag. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
