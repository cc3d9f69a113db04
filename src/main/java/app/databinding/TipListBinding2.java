/*
 * Binds a tip list layout of a root ConstraintLayout, a tip text, a close view and a RecyclerView;
 * the constructor resolves and tags them and marks the binding dirty, and executeBindings only
 * clears that state, so no view receives data here.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import com.taldavan.ui.fragment.vehicle.dialog.VehicleOrderDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class TipListBinding2 extends RecyclerViewBinding3 {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Ids map to slots 1 to 3; slot 0 is the root kept in rootLayout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tip, 1);
        viewIdToIndex.put(R.id.close, 2);
        viewIdToIndex.put(R.id.recycler, 3);
    }

    public TipListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    private TipListBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Superclass order is close view, recycler, tip text, which is why the slots read 2, 3, 1.
        super(bindingComponent, view, 0,
                (View) os[2],
                (RecyclerView) os[3],
                (TextView) os[1]);
        this.rootLayout = (ConstraintLayout) os[0];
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.dialog is accepted; any other id returns false.
        if (BR.dialog == variableId) {
            setDialog((VehicleOrderDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable VehicleOrderDialog dialog) {
        // Stored without a dirty bit or requestRebind, so setting the dialog causes no rebind;
        // null is allowed.
        this.mDialog = dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; nothing reads mDialog during the pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
