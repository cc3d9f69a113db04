/*
 * Applies one loaded history page to the view model: stores its page info as the cursor and as
 * lastTimestamp, empties the route list first when asked, then appends each converted edge.
 */
package com.taldavan.ui.fragment.vehicle

import app.main.common.ext.convert.toNew
import app.vehicle.ui.Edge
import app.vehicle.ui.Node
import app.graphql.VehicleHistoryQuery
import java.util.ArrayList

// Stores the page info of a loaded history page and appends its edges to the route list.
class VehicleRouteHistoryViewModelVehicleHistoryClosure3(
    private val model: VehicleRouteHistoryViewModel,
    private val clear: Boolean
) : suspend (Pair<VehicleHistoryQuery.PageInfo?, List<VehicleHistoryQuery.Edge?>?>) -> Unit {

    override suspend fun invoke(pair: Pair<VehicleHistoryQuery.PageInfo?, List<VehicleHistoryQuery.Edge?>?>) {
        val (pageInfo, edges) = pair
        model.cursor.value = pageInfo?.toNew()
        // A missing page info or end cursor yields 0; a non-numeric end cursor throws.
        model.lastTimestamp = (pageInfo?.toNew()?.endCursor ?: "0").toLong()
        if (clear) {
            model.routeItems.value?.clear()
        }
        val items = model.routeItems.value ?: ArrayList()
        edges?.forEach { edge ->
            val converted = if (edge != null) {
                val records = ArrayList<VehicleHistoryQuery.Record>()
                // Null records are dropped; a missing record list leaves an empty one.
                edge.node?.records?.let { records.addAll(it.filterNotNull()) }
                Edge(edge.typename, edge.cursor, Node(edge.typename, edge.cursor, records))
            } else {
                null
            }
            items.add(converted)
        }
        // Reassigning the same mutated list still makes LiveData notify observers.
        model.routeItems.value = items
    }
}
