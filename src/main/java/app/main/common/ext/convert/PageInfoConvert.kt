package app.main.common.ext.convert

import app.graphql.VehicleHistoryQuery
import app.vehicle.ui.PageInfo

/** The history query's page info as the list's own [PageInfo]. */
fun VehicleHistoryQuery.PageInfo.toNew(): PageInfo =
    PageInfo(typename, endCursor, hasNextPage, hasPreviousPage, startCursor)
