package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.ColorfulOther
import e.j.a.i.s.n

/**
 * FIELDS indexes 0 to 5 follow the ColorfulOther constructor order, with callRoof at 3 and front
 * at 4.
 */
object ViewsColorfulReader : Function1<n, ColorfulOther> {

    override fun invoke(reader: n): ColorfulOther {
        // Only id is forced non-null. The other five values pass through even when null.
        val id = reader.g(ColorfulOther.FIELDS[0])!!
        val breakdownRear = reader.g(ColorfulOther.FIELDS[1])
        val airRoof = reader.g(ColorfulOther.FIELDS[2])
        val callRoof = reader.g(ColorfulOther.FIELDS[3])
        val front = reader.g(ColorfulOther.FIELDS[4])
        val normalRear = reader.g(ColorfulOther.FIELDS[5])
        return ColorfulOther(id, breakdownRear, airRoof, callRoof, front, normalRear)
    }
}
