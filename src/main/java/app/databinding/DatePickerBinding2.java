/*
 * Concrete binding for a date-picking dialog layout: a tip text, a DatePicker and an OK button in
 * a ConstraintLayout root. Its only variable is the VehicleCreatedAtDialog. No binding expression
 * reads that variable, so executeBindings has nothing to apply and only clears the flags.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import vehicle.dialog.VehicleCreatedAtDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerBinding2 extends DatePickerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.datepick, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public DatePickerBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DatePickerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The DatePicker, the button and the tip are passed in the base class's parameter order,
        // not in slot order.
        super(component, root, 0
                , (DatePicker) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[1]
        );
        // Set fully dirty here, then narrowed to bit 1 by invalidateAll.
        this.mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.dialog is the only id accepted; any other id returns false. A value that is not a
        // dialog fails the cast, while null passes and clears the stored dialog.
        if (BR.dialog == variableId) {
            setDialog((VehicleCreatedAtDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable VehicleCreatedAtDialog dialog) {
        // Only stores the reference. No flag is set and no rebind is requested, since no
        // expression depends on it.
        this.mDialog = dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
