/*
 * Filters AMap POI search results the same way as the plain map picker: a POI is dropped when it
 * lacks coordinates or either coordinate equals 0.0. The rest are posted through the object held
 * in poiItems.value; a null result posts an empty list.
 */
package app.gartevex

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.taldavan.ui.activity.chargingpile.UpPileSelectMapActivity

class UpPileSelectMapPoiListener(private val activity: UpPileSelectMapActivity) : PoiSearch.OnPoiSearchListener {

    override fun onPoiSearched(result: PoiResult?, resultId: Int) {
        activity.poiItems.value.postValue(result?.pois?.filter { poi ->
            val point = poi.latLonPoint ?: return@filter false
            !(point.latitude == 0.0 || point.longitude == 0.0)
        }?.toMutableList() ?: ArrayList())

    }

    override fun onPoiItemSearched(item: PoiItem?, resultId: Int) {}

}
