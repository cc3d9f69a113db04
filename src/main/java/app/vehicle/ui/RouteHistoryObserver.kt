package app.vehicle.ui

import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.fragment.vehicle.VehicleRouteHistoryFragment

/**
 * Passes each page of records to the adapter, then chooses between the t() object's g() and
 * h(true) based on f() and whether another page exists.
 */
class RouteHistoryObserver(val fragment: VehicleRouteHistoryFragment) :
    Observer<Pair<List<VehicleInfo.Record>, PageInfo?>> {
    override fun onChanged(value: Pair<List<VehicleInfo.Record>, PageInfo?>) {
        val (list, pageInfo) = value
        fragment.getAdapter().F(list)
        with(fragment.getAdapter().t()) {
            if (f()) {
                // A null pageInfo is treated the same as having no next page.
                if (pageInfo != null && pageInfo.hasNextPage) {
                    g()
                } else {
                    h(true)
                }
            } else {
                if (pageInfo != null && pageInfo.hasNextPage) {
                    // When f() is false and a next page exists, nothing more is called.
                    return@with
                }
                h(true)
            }
        }
    }
}
