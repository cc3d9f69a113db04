/*
 * Holds a vehicle's loaded route history and page info and exposes them to the UI as one stream:
 * each route list is flattened into list items, then paired in emission order with a cursor value.
 */
package com.taldavan.ui.fragment.vehicle

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.vehicle.ui.Edge
import app.vehicle.ui.PageInfo
import app.model.ListItem
import com.taldavan.graphql.type.RecordType
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.zip
import java.util.ArrayList

class VehicleRouteHistoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at construction time; the page loader replaces it with each page's end cursor.
     */
    var lastTimestamp: Long = System.currentTimeMillis()

    var recordType: RecordType = RecordType.UNKNOWN__

    var routeItems = MutableLiveData<MutableList<Edge?>>()
    /**
     * zip pairs the nth route list with the nth page info, so each routeItems update needs its own
     * cursor update.
     */
    var cursor = MutableLiveData<PageInfo>()

    // Pairs each flattened route list with the page info emitted alongside it.
    val dateList: LiveData<Pair<List<ListItem>, PageInfo>> = Transformations.map(routeItems, RouteListMapper()).asFlow().zip(cursor.asFlow()) { data, pageInfo ->
        data to pageInfo
    }
        .asLiveData()

    // Flattens each edge into a header item followed by one item per record.
    private class RouteListMapper : Function<MutableList<Edge?>, List<ListItem>> {
        override fun apply(input: MutableList<Edge?>): List<ListItem> {
            val items = ArrayList<ListItem>()
            input.forEach {
                val ts = it?.node?.records?.lastOrNull()?.endTs
                val counts = it?.node?.records?.size
                // An edge with 3 records gives 4 items; a null edge gives only a header with null
                // id and count.
                val header = ListItem(itemId = ts, position = counts)
                items.add(header)
                val records =
                    it?.node?.records?.map { ListItem(item = it) }
                records?.let { items.addAll(it) }
            }
            return items
        }
    }
}
