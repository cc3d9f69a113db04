/*
 * Forwards a wheel selection to a ProvincePicker. The item is cast to Province, which throws for
 * any other type, stored as the selection, and then handed to the province callback when one is
 * set.
 */
package app.ui.region

import com.taldavan.pojo.region.Province
import com.taldavan.utils.locationpicker.ProvincePicker
import com.ycuwq.datepicker.WheelPicker

class ProvinceSelectionListener<T>(private val picker: ProvincePicker) : WheelPicker.OnItemSelectedListener<T> {
    override fun onItemSelected(item: T, position: Int) {
        val province = item as Province
        picker.mSelectProvince = province
        if (picker.mOnProvinceSelectedListener != null) {
            picker.mOnProvinceSelectedListener?.onProvinceSelected(province)
        }
    }
}
