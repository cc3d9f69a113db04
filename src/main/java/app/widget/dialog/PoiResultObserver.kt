/*
 * Turns a point-of-interest list posted to the dialog's live data into adapter rows, wrapping each
 * point in a LocationPoiItem with first argument 3; a null value changes nothing.
 */
package app.widget.dialog

import androidx.lifecycle.Observer
import com.amap.api.services.core.PoiItem
import com.taldavan.pojo.LocationPoiItem
import com.taldavan.widget.dialog.SelectLocationDialog

class PoiResultObserver(
    val dialog: SelectLocationDialog
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val items = t as Collection<PoiItem>?
        items?.also {
            dialog.mAdapter.value.setList(items.map {
                LocationPoiItem(3, poiItem = it)
            })
        }
    }
}
