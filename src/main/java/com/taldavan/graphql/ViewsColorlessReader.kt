package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.ColorlessOther
import e.j.a.i.s.n

/**
 * Unlike the colorful readers, FIELDS index 3 is front and 4 is callRoof, matching this
 * constructor's argument order.
 */
object ViewsColorlessReader : Function1<n, ColorlessOther> {

    override fun invoke(reader: n): ColorlessOther {
        // Only id is forced non-null. The other five values pass through even when null.
        val id = reader.g(ColorlessOther.FIELDS[0])!!
        val breakdownRear = reader.g(ColorlessOther.FIELDS[1])
        val airRoof = reader.g(ColorlessOther.FIELDS[2])
        val front = reader.g(ColorlessOther.FIELDS[3])
        val callRoof = reader.g(ColorlessOther.FIELDS[4])
        val normalRear = reader.g(ColorlessOther.FIELDS[5])
        return ColorlessOther(id, breakdownRear, airRoof, front, callRoof, normalRear)
    }
}
