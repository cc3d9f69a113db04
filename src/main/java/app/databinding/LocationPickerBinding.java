package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.utils.locationpicker.AreaPicker;
import com.taldavan.utils.locationpicker.CityPicker;
import com.taldavan.utils.locationpicker.ProvincePicker;

/**
 * View binding for the location picker. It only holds references and does no binding work.
 */
public final class LocationPickerBinding implements ViewBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ProvincePicker provincePicker;
    @NonNull
    public final CityPicker cityPicker;
    @NonNull
    public final AreaPicker areaPicker;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final View view;

    /**
     * The LinearLayout argument is accepted but not stored, so no field exposes it.
     */
    public LocationPickerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull ProvincePicker provincePicker, @NonNull CityPicker cityPicker, @NonNull AreaPicker areaPicker, @NonNull MaterialButton materialButton2, @NonNull View view) {
        this.rootView = coordinatorLayout;
        this.confirmButton = materialButton;
        this.provincePicker = provincePicker;
        this.cityPicker = cityPicker;
        this.areaPicker = areaPicker;
        this.cancelButton = materialButton2;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the coordinator layout passed to the constructor, not the LinearLayout.
        return this.rootView;
    }
}
