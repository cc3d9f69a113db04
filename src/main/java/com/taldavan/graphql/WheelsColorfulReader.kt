/*
 * Reads one response object into Colorful by taking six strings by FIELDS index and passing them
 * by position, in the same order ViewsColorfulReader uses.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorful
import com.apollographql.apollo.api.internal.ResponseReader

object WheelsColorfulReader : Function1<ResponseReader, Colorful> {

    override fun invoke(reader: ResponseReader): Colorful {
        // Only id is asserted non-null, so a null id throws NullPointerException.
        val id = reader.readString(Colorful.FIELDS[0])!!
        val breakdownRear = reader.readString(Colorful.FIELDS[1])
        val airRoof = reader.readString(Colorful.FIELDS[2])
        // callRoof sits at index 3 and front at index 4, matching the constructor's parameter
        // order.
        val callRoof = reader.readString(Colorful.FIELDS[3])
        val front = reader.readString(Colorful.FIELDS[4])
        val normalRear = reader.readString(Colorful.FIELDS[5])
        return Colorful(id, breakdownRear, airRoof, callRoof, front, normalRear)
    }
}
