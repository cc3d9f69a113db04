/*
 * Receives AMap POI search results and posts them to the activity's poiItems. It drops POIs with
 * no coordinates, or with latitude or longitude exactly 0.0. A null result posts an empty list.
 */
package app.gartevex

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.taldavan.ui.activity.chargingpile.SelectMapActivity

class SelectMapPoiListener(private val activity: SelectMapActivity) : PoiSearch.OnPoiSearchListener {

    override fun onPoiSearched(result: PoiResult?, resultId: Int) {
        activity.poiItems.postValue(result?.pois?.filter { poi ->
            val point = poi.latLonPoint ?: return@filter false
            // For example, a point at latitude 31.2 and longitude 0.0 is dropped.
            !(point.latitude == 0.0 || point.longitude == 0.0)
        }?.toMutableList() ?: ArrayList())
    }

    override fun onPoiItemSearched(item: PoiItem?, resultId: Int) {}
}
