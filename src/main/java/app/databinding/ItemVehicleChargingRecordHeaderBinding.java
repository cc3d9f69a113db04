/*
 * Binds the header row. bind takes the FrameLayout root and its headerText, and the constructor
 * itself looks up the filter view, so every route to a binding fills all three fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of the month header of the charging records.
 */
public final class ItemVehicleChargingRecordHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView headerText;

    /** The header's filter action. */
    @NonNull
    public final View filter;

    private ItemVehicleChargingRecordHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
        // Typed as plain View, so no cast can fail for it; this lookup runs on each construction,
        // whichever inflate or bind path led there.
        this.filter = rootView.findViewById(R.id.filter);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVehicleChargingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a header with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleChargingRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to the parent only on request, so bind always receives the
        // header's own FrameLayout.
        View root = inflater.inflate(R.layout.item_vehicle_charging_record_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleChargingRecordHeaderBinding bind(@NonNull View rootView) {
        return new ItemVehicleChargingRecordHeaderBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.headerText));
    }
}
