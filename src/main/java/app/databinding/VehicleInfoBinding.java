/*
 * Abstract binding for a vehicle info card. It stores four text views (odometer, version, status,
 * title), an icon and a ConstraintLayout, and exposes a bindable VehicleInfo. Most fields differ
 * in name from the parameters that fill them, so the assignments are the reference for which view
 * is which.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.pojo.tesla.VehicleInfo;

public abstract class VehicleInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView carOdometer;

    @NonNull
    public final TextView carVersion;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView title;

    /**
     * Null until a subclass's setVehicle assigns it; getVehicle returns it unchanged.
     */
    @Bindable
    public VehicleInfo mVehicle;

    /**
     * Mapping: nameView becomes carOdometer, brandView becomes carVersion, timeView becomes title,
     * and the parameter root becomes the root field. bindBtn is not kept.
     */
    public VehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, TextView brandView, MaterialButton bindBtn, ImageView iconView,
            ConstraintLayout root, TextView statusView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carOdometer = nameView;
        this.carVersion = brandView;
        this.iconView = iconView;
        this.root = root;
        this.statusView = statusView;
        this.title = timeView;
    }

    public abstract void setVehicle(@Nullable VehicleInfo vehicle);

    public VehicleInfo getVehicle() {
        return mVehicle;
    }
}
