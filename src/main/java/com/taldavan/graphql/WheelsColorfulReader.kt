package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorful
import e.j.a.i.s.n

/**
 * FIELDS indexes 0 to 5 map in order to the Colorful constructor, with callRoof at 3 and front at
 * 4.
 */
object WheelsColorfulReader : Function1<n, Colorful> {

    override fun invoke(reader: n): Colorful {
        // A null id throws NullPointerException. The other values stay nullable.
        val id = reader.g(Colorful.FIELDS[0])!!
        val breakdownRear = reader.g(Colorful.FIELDS[1])
        val airRoof = reader.g(Colorful.FIELDS[2])
        val callRoof = reader.g(Colorful.FIELDS[3])
        val front = reader.g(Colorful.FIELDS[4])
        val normalRear = reader.g(Colorful.FIELDS[5])
        return Colorful(id, breakdownRear, airRoof, callRoof, front, normalRear)
    }
}
