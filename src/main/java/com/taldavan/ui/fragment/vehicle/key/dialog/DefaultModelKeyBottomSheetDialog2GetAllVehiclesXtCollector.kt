package com.taldavan.ui.fragment.vehicle.key.dialog

/** The vehicle-list collector of [DefaultModelKeyBottomSheetDialog2], under the name its closures use. */
typealias DefaultModelKeyBottomSheetDialog2GetAllVehiclesXtCollector = VehicleListCollector
