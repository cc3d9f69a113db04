/*
 * Reads one response object into Colorful1 by taking six strings by FIELDS index and passing them
 * straight to the constructor.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorful1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * FIELDS indexes 0 to 5 follow the Colorful1 constructor order, with callRoof at 3 and front
 * at 4.
 */
object ViewsColorfulReader : Function1<ResponseReader, Colorful1> {

    /**
     * All six values share the type String, so a read placed at the wrong index would put one
     * value into another property without any error.
     */
    override fun invoke(reader: ResponseReader): Colorful1 {
        // Only id is asserted non-null; the other five properties may be null.
        val id = reader.readString(Colorful1.FIELDS[0])!!
        val breakdownRear = reader.readString(Colorful1.FIELDS[1])
        val airRoof = reader.readString(Colorful1.FIELDS[2])
        val callRoof = reader.readString(Colorful1.FIELDS[3])
        val front = reader.readString(Colorful1.FIELDS[4])
        val normalRear = reader.readString(Colorful1.FIELDS[5])
        return Colorful1(id, breakdownRear, airRoof, callRoof, front, normalRear)
    }
}
