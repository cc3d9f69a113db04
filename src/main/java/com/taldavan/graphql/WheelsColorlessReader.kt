/*
 * Reads one response object into Colorless by taking six strings by FIELDS index and passing them
 * to the constructor by position.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorless
import com.apollographql.apollo.api.internal.ResponseReader

object WheelsColorlessReader : Function1<ResponseReader, Colorless> {

    override fun invoke(reader: ResponseReader): Colorless {
        // A null id throws NullPointerException, while the remaining five properties may be null.
        val id = reader.readString(Colorless.FIELDS[0])!!
        val breakdownRear = reader.readString(Colorless.FIELDS[1])
        val airRoof = reader.readString(Colorless.FIELDS[2])
        // front is at index 3 and callRoof at index 4, the reverse of WheelsColorfulReader, and
        // the constructor takes them in the same order.
        val front = reader.readString(Colorless.FIELDS[3])
        val callRoof = reader.readString(Colorless.FIELDS[4])
        val normalRear = reader.readString(Colorless.FIELDS[5])
        return Colorless(id, breakdownRear, airRoof, front, callRoof, normalRear)
    }
}
