/*
 * Moshi factory that supplies adapters for RegionBean, LatLonPoint and PoiItem. It returns null
 * for every other type, so Moshi moves on to later adapters.
 */
package com.taldavan.utils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.taldavan.pojo.RegionBean
import com.taldavan.utils.moshi.LatLonPointJsonAdapter
import com.taldavan.utils.moshi.PoiItemJsonAdapter
import java.lang.reflect.Type

/**
 * Moshi Adapters
 */
object SpecialTypeAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type == RegionBean::class.java) {
            return  RegionBean.RegionAdapter(moshi).nullSafe()
        }
        if (type == LatLonPoint::class.java) {
            // nullSafe handles a JSON null before the adapter runs, and serializeNulls writes null
            // properties as null instead of skipping them; the RegionBean adapter above lacks the
            // latter.
            return LatLonPointJsonAdapter(moshi).nullSafe().serializeNulls()
        }
        if (type == PoiItem::class.java) {
            return PoiItemJsonAdapter(moshi).nullSafe().serializeNulls()
        }
        return null
    }
}
