/*
 * Binds one place row. Inflation or an existing view goes through bind, which looks up the title
 * and address texts and the moveTo and send buttons under the root ConstraintLayout. The fields
 * are final and set once, and each bind call makes a new binding object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * View binding of a place row in the send-to-car search: name, address and its two actions.
 */
public final class ItemSendToCarPoiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView address;

    @NonNull
    public final MaterialButton moveTo;

    @NonNull
    public final MaterialButton send;

    private ItemSendToCarPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView address, @NonNull MaterialButton moveTo, @NonNull MaterialButton send) {
        this.rootView = rootView;
        this.title = title;
        this.address = address;
        this.moveTo = moveTo;
        this.send = send;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendToCarPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendToCarPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters here; adding the view happens below,
        // so the root handed to bind is always the row itself.
        View root = inflater.inflate(R.layout.item_send_to_car_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendToCarPoiBinding bind(@NonNull View rootView) {
        // Each id must name a view of the cast type, or the cast throws ClassCastException.
        return new ItemSendToCarPoiBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(R.id.title), (TextView) rootView.findViewById(R.id.address), (MaterialButton) rootView.findViewById(R.id.moveTo), (MaterialButton) rootView.findViewById(R.id.send));
    }
}
