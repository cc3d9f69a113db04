/*
 * Pairs a nullable query share icon with a mutable selection flag.
 */
package app.vehicle.key.adapter

import app.graphql.GetShareIconQuery

data class ShareIconItem(val icon: GetShareIconQuery.VehicleKeyIcon?, var checked: Boolean)
