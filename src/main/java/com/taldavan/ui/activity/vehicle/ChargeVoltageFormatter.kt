package com.taldavan.ui.activity.vehicle

import e.k.a.a.j

import u.c.a.c.Function

class ChargeVoltageFormatter : Function<Double?, String> {
    override fun apply(voltage: Double?): String {
        j.a("充电电压 $voltage")
        // A null voltage shows "--"; otherwise rounds to whole volts, e.g. 229.6 gives "230 v".
        return voltage?.let { "%.0f v".format(it) } ?: "--"
    }
}
