/*
 * Binds one record row. bind looks up two images and five texts under the root ConstraintLayout
 * and keeps them as final fields, and both inflate overloads reach bind after inflating the record
 * layout. Nothing is set on the views here; callers write their content through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of a charging or driving record row.
 */
public final class ItemVehicleChargingRecordBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView typeImg;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView addressName;

    @NonNull
    public final ImageView batteryInfoimg;

    @NonNull
    public final TextView batteryInfo;

    @NonNull
    public final TextView timeOrDistance;

    private ItemVehicleChargingRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView typeImg, @NonNull TextView type, @NonNull TextView time, @NonNull TextView addressName, @NonNull ImageView batteryInfoimg, @NonNull TextView batteryInfo, @NonNull TextView timeOrDistance) {
        this.rootView = rootView;
        this.typeImg = typeImg;
        this.type = type;
        this.time = time;
        this.addressName = addressName;
        this.batteryInfoimg = batteryInfoimg;
        this.batteryInfo = batteryInfo;
        this.timeOrDistance = timeOrDistance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVehicleChargingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row: a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleChargingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the row root that bind casts to
        // ConstraintLayout. When attachToParent is true the parent must be non-null, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_vehicle_charging_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleChargingRecordBinding bind(@NonNull View rootView) {
        // Seven lookups by id, in the constructor's parameter order. The ids typeImg and
        // batteryInfoimg must name images and the rest texts, or the casts fail.
        return new ItemVehicleChargingRecordBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(R.id.typeImg), (TextView) rootView.findViewById(R.id.type), (TextView) rootView.findViewById(R.id.time), (TextView) rootView.findViewById(R.id.addressName), (ImageView) rootView.findViewById(R.id.batteryInfoimg), (TextView) rootView.findViewById(R.id.batteryInfo), (TextView) rootView.findViewById(R.id.timeOrDistance));
    }
}
