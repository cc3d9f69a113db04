package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.ShelfSheetFragment;

/**
 * Base binding for a vehicle row with title, subtitle, value and hint text between two side
 * layouts.
 */
public abstract class VehicleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView hintView;

    /**
     * Despite the variable name, this holds a click handler from the shelf sheet fragment.
     */
    @Bindable
    public ShelfSheetFragment.ClickHandler mItem;

    /**
     * Four TextView parameters and two LinearLayout parameters can be swapped without a compile
     * error.
     */
    public VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView subtitleView, TextView valueView, LinearLayout leftLayout,
            LinearLayout rightLayout, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.hintView = hintView;
    }

    public abstract void setItem(@Nullable ShelfSheetFragment.ClickHandler item);
}
