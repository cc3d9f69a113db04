/*
 * Abstract base binding for a location picker layout. Its constructor receives a linear layout,
 * the province, city and area pickers, a confirm button and a text view. It keeps the three
 * pickers and the button in public final fields.
 */
package app.databinding;

import android.view.View;

public abstract class LocationPickerBinding2 extends androidx.databinding.ViewDataBinding {
  public LocationPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layout
      , com.taldavan.utils.locationpicker.ProvincePicker provincePicker
      , com.taldavan.utils.locationpicker.CityPicker cityPicker
      , com.taldavan.utils.locationpicker.AreaPicker areaPicker
      , com.google.android.material.button.MaterialButton confirmButton
      , android.widget.TextView selected
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The area picker is stored under the name list3.
    this.list3 = areaPicker;
    this.confirmButton = confirmButton;
    this.cityPicker = cityPicker;
    this.provincePicker = provincePicker;
  }
  public final com.taldavan.utils.locationpicker.AreaPicker list3;
  public final com.google.android.material.button.MaterialButton confirmButton;
  public final com.taldavan.utils.locationpicker.CityPicker cityPicker;
  public final com.taldavan.utils.locationpicker.ProvincePicker provincePicker;
}
