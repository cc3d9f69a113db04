/*
 * Wheel picker of City items that, while being constructed, parses the bundled regions/city.json
 * asset as a list of provinces and shows the cities of the first province. loadCities swaps in a
 * new list, stores its first city in mSelectProvince and always resets the wheel to position 0.
 * CitySelectionListener is registered before any data is loaded.
 */
package com.taldavan.utils.locationpicker

import com.squareup.moshi.Types
import android.content.Context
import android.util.AttributeSet
import app.ui.region.CitySelectionListener
import com.taldavan.pojo.region.City
import com.taldavan.pojo.region.Province
import com.taldavan.utils.JsonAdapter
import com.ycuwq.datepicker.WheelPicker
import okio.buffer
import okio.source

class CityPicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : WheelPicker<City>(context, attributeSet) {
    fun interface OnCitySelectedListener {
        fun onCitySelected(city: City)
    }

    var mOnCitySelectedListener: OnCitySelectedListener? = null

    var mSelectProvince: City? = null

    init {
        setOnWheelChangeListener(CitySelectionListener(this))
        setCompany("")

        val type = Types.newParameterizedType(
            MutableList::class.java,
            Province::class.java
        )
        val provinces = JsonAdapter.adapter.adapter<List<Province?>>(type)
            .fromJson(
                context.assets.open("regions/city.json").source().buffer()
            )
        // If the parse result or the first province is null, null is passed on to loadCities.
        loadCities(provinces?.get(0)?.cities)
    }

    fun loadCities(cities: List<City>?) {
        dataList = cities
        val datas = dataList
        // The list handed in may be null or empty, in which case no city is selected.
        mSelectProvince = datas?.firstOrNull()
        setCurrentPosition(0, false)
    }
}
