/*
 * Copies each query field onto the VehicleOrder field of the same name, except createdAt, which
 * becomes createAt. The two image URLs come through nullable view paths, so any missing level
 * gives null.
 */
package app.api.network.request.ext

import app.graphql.RefreshVehicleOrderQuery
import com.taldavan.pojo.tesla.MktOption
import com.taldavan.pojo.tesla.VehicleOrder

/** The order as the app keeps it (the using-vehicle order in the store), with its configuration's images. */
fun RefreshVehicleOrderQuery.VehicleOrder.toVehicleOrder(): VehicleOrder = VehicleOrder(
    orderCreatedAt = orderCreatedAt,
    deliveryStatistics = deliveryStatistics,
    countryCode = countryCode,
    isB2b = isB2b,
    locale = locale,
    modelCode = modelCode,
    objectId = objectId,
    orderStatus = orderStatus,
    referenceNumber = referenceNumber,
    vehicleMapId = vehicleMapId,
    vin = vin,
    mktOptions = mktOptions?.map {
        // The arguments are positional, so they must follow MktOption's parameter order; a null
        // option list stays null.
        MktOption(it.cnDescription, it.cnTitle, it.defaultTitle, it.code, it.description, it.objectId, it.title, it.cnOptionType)
    },
    vehicleImageUrl = vehicleView?.views?.colorful?.front,
    vehicleWheelImageUrl = vehicleView?.wheels?.colorful?.front,
    createAt = createdAt,
    version = version,
    city = city,
    province = province,
    waitingPercentage = waitingPercentage,
)
