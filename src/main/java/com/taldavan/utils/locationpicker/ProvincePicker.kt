/*
 * Wheel picker of Province items that, while being constructed, parses the bundled
 * regions/city.json asset as a province list and sets it as the wheel's data. It then stores the
 * first entry in mSelectProvince and resets the wheel to position 0. ProvinceSelectionListener is
 * registered before the data is loaded.
 */
package com.taldavan.utils.locationpicker

import com.squareup.moshi.Types
import android.content.Context
import android.util.AttributeSet
import app.ui.region.ProvinceSelectionListener
import com.taldavan.pojo.region.Province
import com.taldavan.utils.JsonAdapter
import com.ycuwq.datepicker.WheelPicker
import okio.buffer
import okio.source

class ProvincePicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : WheelPicker<Province>(context, attributeSet) {
    fun interface OnProvinceSelectedListener {
        fun onProvinceSelected(province: Province)
    }

    var mOnProvinceSelectedListener: OnProvinceSelectedListener? = null

    var mSelectProvince: Province? = null

    init {
        setOnWheelChangeListener(ProvinceSelectionListener(this))
        setCompany("")

        val type = Types.newParameterizedType(
            MutableList::class.java,
            Province::class.java
        )
        val provinces = JsonAdapter.adapter.adapter<List<Province>>(type)
            .fromJson(
                context.assets.open("regions/city.json").source().buffer()
            )
        // CityPicker reads the same asset, but here the provinces themselves are the wheel items
        // rather than the cities inside them.
        dataList = provinces
        val datas = dataList
        mSelectProvince = datas.first()
        setCurrentPosition(0, false)
    }
}
