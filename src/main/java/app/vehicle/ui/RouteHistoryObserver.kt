package app.vehicle.ui

import androidx.lifecycle.Observer
import app.model.ListItem
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.fragment.vehicle.VehicleRouteHistoryFragment

/**
 * Passes each page of records to the adapter, then chooses between the t() object's g() and
 * loadMoreEnd(true) based on f() and whether another page exists.
 */
class RouteHistoryObserver(val fragment: VehicleRouteHistoryFragment) :
    Observer<Pair<List<ListItem>, PageInfo?>> {
    override fun onChanged(value: Pair<List<ListItem>, PageInfo?>) {
        val (list, pageInfo) = value
        fragment.getAdapter().setList(list)
        with(fragment.getAdapter().loadMoreModule) {
            if (isEnableLoadMore) {
                // A null pageInfo is treated the same as having no next page.
                if (pageInfo != null && pageInfo.hasNextPage) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd(true)
                }
            } else {
                if (pageInfo != null && pageInfo.hasNextPage) {
                    // When load-more is off and a next page exists, nothing more is called.
                    return@with
                }
                loadMoreEnd(true)
            }
        }
    }
}

private fun VehicleRouteHistoryFragment.getAdapter(): ChargingRecordAdapter = adapter
