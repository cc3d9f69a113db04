/*
 * View binding for a region-picker layout. inflate creates it, and bind finds the save and discard
 * buttons, the province, city and area pickers, and a plain view by id. They are stored with the
 * root CoordinatorLayout in final fields, and getRoot returns that root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class LocationPickerBinding implements ViewBinding {

    @NonNull
    public final MaterialButton save;
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * list1, list2 and list3 hold the province, city and area pickers, in that order.
     */
    @NonNull
    public final ProvincePicker list1;
    @NonNull
    public final CityPicker list2;
    @NonNull
    public final AreaPicker list3;
    @NonNull
    public final MaterialButton discard;
    /**
     * Typed only as View, so callers must cast to use anything beyond View's own methods.
     */
    @NonNull
    public final View view;

    public LocationPickerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull ProvincePicker provincePicker, @NonNull CityPicker cityPicker, @NonNull AreaPicker areaPicker, @NonNull MaterialButton materialButton2, @NonNull View view) {
        this.rootView = coordinatorLayout;
        this.save = materialButton;
        this.list1 = provincePicker;
        this.list2 = cityPicker;
        this.list3 = areaPicker;
        this.discard = materialButton2;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when attachToParent is true. A null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_region_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPickerBinding bind(@NonNull View rootView) {
        // The arguments must follow the constructor's order: root, LinearLayout, save, the three
        // pickers, discard, then view. Swapping the two MaterialButton arguments would still
        // compile but would exchange save and discard.
        return new LocationPickerBinding((CoordinatorLayout) rootView, (LinearLayout) rootView.findViewById(R.id.None), (MaterialButton) rootView.findViewById(R.id.save), (ProvincePicker) rootView.findViewById(R.id.list1), (CityPicker) rootView.findViewById(R.id.list2), (AreaPicker) rootView.findViewById(R.id.list3), (MaterialButton) rootView.findViewById(R.id.discard), (View) rootView.findViewById(R.id.view));
    }
}
