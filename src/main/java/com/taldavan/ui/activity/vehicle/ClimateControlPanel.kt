/*
 * Declares three constants, TempControl, Heater and Schedule, naming climate control panels.
 */
package com.taldavan.ui.activity.vehicle

enum class ClimateControlPanel {
    TempControl,
    Heater,
    Schedule

}
