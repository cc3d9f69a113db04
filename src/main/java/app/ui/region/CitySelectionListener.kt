/*
 * Forwards a wheel selection to a CityPicker. The item is cast to City and stored in the picker's
 * mSelectProvince field, then passed to the city callback if set.
 */
package app.ui.region

import com.taldavan.pojo.region.City
import com.taldavan.utils.locationpicker.CityPicker
import com.ycuwq.datepicker.WheelPicker

class CitySelectionListener<T>(private val picker: CityPicker) : WheelPicker.OnItemSelectedListener<T> {
    override fun onItemSelected(item: T, position: Int) {
        val city = item as City
        picker.mSelectProvince = city
        if (picker.mOnCitySelectedListener != null) {
            picker.mOnCitySelectedListener?.onCitySelected(city)
        }
    }
}
