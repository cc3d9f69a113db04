/*
 * Wheel picker of Area items that, while being constructed, parses the bundled regions/area.json
 * asset into a map from string keys to area lists and shows the list stored under one fixed key.
 * loadAreas swaps the wheel's data, and when the list is non-empty it records the first entry in
 * mSelectProvince and returns the wheel to position 0. AreaSelectionListener is registered before
 * any data is loaded.
 */
package com.taldavan.utils.locationpicker

import com.squareup.moshi.Types
import android.content.Context
import android.util.AttributeSet
import app.ui.region.AreaSelectionListener
import com.taldavan.pojo.region.Area
import com.taldavan.utils.JsonAdapter
import com.ycuwq.datepicker.WheelPicker
import okio.buffer
import okio.source

class AreaPicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : WheelPicker<Area>(context, attributeSet) {
    interface OnAreaSelectedListener {
        fun onAreaSelected(area: Area)
    }

    var mOnAreaSelectedListener: OnAreaSelectedListener? = null

    var mSelectProvince: Area? = null

    init {
        setOnWheelChangeListener(AreaSelectionListener(this))
        setCompany("")

        val type = Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Types.newParameterizedType(MutableList::class.java, Area::class.java)
        )
        // fromJson can return null, and then areas?.get also yields null, which loadAreas treats
        // like an empty list.
        val areas = JsonAdapter.adapter.adapter<Map<String, List<Area>>?>(type)
            .fromJson(
                context.assets.open("regions/area.json").source().buffer()
            )
        loadAreas(areas?.get("110100"))
    }

    fun loadAreas(areas: List<Area>?) {
        dataList = areas
        val datas = dataList
        // A null or empty list keeps the previous mSelectProvince and does not move the wheel.
        if (!datas.isNullOrEmpty()) {
            mSelectProvince = datas.first()
            setCurrentPosition(0, false)
        }
    }
}
