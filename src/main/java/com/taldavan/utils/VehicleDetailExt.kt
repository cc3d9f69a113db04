package com.taldavan.utils

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo

/**
 * The vehicle as the app keeps it in its list, from its fleet-API detail, with the images of its
 * configuration.
 */
fun VehicleDetail.toVehicleInfo(imageUrl: String?, wheelsImageUrl: String?): VehicleInfo = VehicleInfo(
    id = id,
    vin = vin.orEmpty(),
    carType = vehicleConfig?.carType,
    carVersion = vehicleState?.carVersion,
    displayName = display_name,
    imageUrl = imageUrl,
    wheelsImageUrl = wheelsImageUrl,
    odometer = vehicleState?.odometer?.toString(),
    trimBadging = vehicleConfig?.trimBadging,
    state = state,
    inUsing = false,
    vehicleDetail = this,
    vehicleId = vehicleId,
    ids = ids,
    optionCodes = optionCodes,
    calendarEnabled = calendarEnabled,
    access_type = access_type,
    api_version = api_version,
    tokens = tokens,
)
