/*
 * Forwards a wheel selection to an AreaPicker. The item is cast to Area, which throws if T is
 * anything else, then stored as the selection and passed to the callback if one is set.
 */
package app.ui.region

import com.taldavan.pojo.region.Area
import com.taldavan.utils.locationpicker.AreaPicker
import com.ycuwq.datepicker.WheelPicker

class AreaSelectionListener<T>(private val picker: AreaPicker) : WheelPicker.OnItemSelectedListener<T> {
    override fun onItemSelected(item: T, position: Int) {
        val area = item as Area
        picker.mSelectProvince = area
        if (picker.mOnAreaSelectedListener != null) {
            picker.mOnAreaSelectedListener?.onAreaSelected(area)
        }
    }
}
