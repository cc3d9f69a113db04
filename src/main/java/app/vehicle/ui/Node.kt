/*
 * Holds a node's type name, an optional id and an optional list of VehicleHistoryQuery records.
 */
package app.vehicle.ui

import app.graphql.VehicleHistoryQuery

data class Node(
    val `__typename`: String,
    val id: String?,
    val records: ArrayList<VehicleHistoryQuery.Record>?
)
