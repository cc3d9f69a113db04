/*
 * Holds an icon with count, unit, tip and bottom texts, plus a VehicleTipDialog variable that
 * subclasses set through setDialog.
 */
package app.databinding;

import androidx.annotation.Nullable;
import vehicle.dialog.VehicleTipDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public final TextView unit;
    public final TextView tip;
    public final ImageView icon;
    public final TextView count;
    public final TextView bottom;

    /**
     * Arguments run bottom, icon, count, tip, unit, which differs from the order the fields are
     * declared in.
     */
    public TextImageBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.bottom = textView;
        this.icon = imageView;
        this.count = textView2;
        this.tip = textView3;
        this.unit = textView4;
    }

    protected VehicleTipDialog mDialog;

    @Nullable
    public VehicleTipDialog getDialog() {
        // Returns null if no dialog has been set, as the annotation marks.
        return mDialog;
    }

    public abstract void setDialog(@Nullable VehicleTipDialog dialog);
}
