package com.taldavan.ui.activity.vehicle

/**
 * The climate panels that can be shown.
 */
internal enum class ClimateControlPanel {
    TempControl,
    Heater,
    Schedule

}
