/*
 * Holds the date picker and the confirm button of a layout, plus a VehicleCreatedAtDialog variable
 * that subclasses set through setDialog.
 */
package app.databinding;

import androidx.annotation.Nullable;
import vehicle.dialog.VehicleCreatedAtDialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ycuwq.datepicker.date.DatePicker;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final DatePicker datePicker;
    public final MaterialButton confirmButton;

    public DatePickerBinding(Object obj, View view, int localFieldCount, DatePicker datePicker2, MaterialButton materialButton, TextView textView) {
        super(obj, view, localFieldCount);
        this.datePicker = datePicker2;
        this.confirmButton = materialButton;
    }

    /**
     * Read by getDialog, which returns null until a subclass stores a dialog here.
     */
    protected VehicleCreatedAtDialog mDialog;

    @Nullable
    public VehicleCreatedAtDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable VehicleCreatedAtDialog dialog);
}
