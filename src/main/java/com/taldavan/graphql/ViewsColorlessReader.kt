/*
 * Builds a Colorless1 from six strings read by FIELDS index and passed to the constructor in the
 * same order.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Colorless1
import com.apollographql.apollo.api.internal.ResponseReader

object ViewsColorlessReader : Function1<ResponseReader, Colorless1> {

    /**
     * Unlike ViewsColorfulReader, index 3 holds front and index 4 holds callRoof here, and the
     * constructor takes them in that order as well.
     */
    override fun invoke(reader: ResponseReader): Colorless1 {
        // A null id throws NullPointerException, while the other five properties may be null.
        val id = reader.readString(Colorless1.FIELDS[0])!!
        val breakdownRear = reader.readString(Colorless1.FIELDS[1])
        val airRoof = reader.readString(Colorless1.FIELDS[2])
        val front = reader.readString(Colorless1.FIELDS[3])
        val callRoof = reader.readString(Colorless1.FIELDS[4])
        val normalRear = reader.readString(Colorless1.FIELDS[5])
        return Colorless1(id, breakdownRear, airRoof, front, callRoof, normalRear)
    }
}
