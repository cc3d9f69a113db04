/*
 * Feeds map point-of-interest search results into the dialog's poiItems live data; postValue lets
 * the callback run off the main thread.
 */
package app.widget.dialog

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.taldavan.widget.dialog.SelectLocationDialog

class PoiSearchCallback(
    val dialog: SelectLocationDialog,
) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        dialog.poiItems.value.postValue(
            (result?.pois)?.filter {
                // Drops points with no coordinates or with a latitude or longitude of exactly 0.0;
                // a null result or list posts an empty list.
                it.latLonPoint != null && it.latLonPoint?.latitude != 0.0 && it.latLonPoint?.longitude != 0.0
            }?.toMutableList() ?: mutableListOf()
        )

    }

    /**
     * Single-item lookups are ignored.
     */
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }
}
