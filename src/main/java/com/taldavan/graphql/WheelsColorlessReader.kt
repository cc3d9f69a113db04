package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorless
import e.j.a.i.s.n

/**
 * Here front is at index 3 and callRoof at 4, the reverse of Colorful. Keep indexes and
 * constructor order in step.
 */
object WheelsColorlessReader : Function1<n, Colorless> {

    override fun invoke(reader: n): Colorless {
        // A null id throws NullPointerException. The other values stay nullable.
        val id = reader.g(Colorless.FIELDS[0])!!
        val breakdownRear = reader.g(Colorless.FIELDS[1])
        val airRoof = reader.g(Colorless.FIELDS[2])
        val front = reader.g(Colorless.FIELDS[3])
        val callRoof = reader.g(Colorless.FIELDS[4])
        val normalRear = reader.g(Colorless.FIELDS[5])
        return Colorless(id, breakdownRear, airRoof, front, callRoof, normalRear)
    }
}
