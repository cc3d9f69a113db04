package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.ColorfulOther
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * FIELDS indexes 0 to 5 follow the ColorfulOther constructor order, with callRoof at 3 and front
 * at 4.
 */
object ViewsColorfulReader : Function1<ResponseReader, ColorfulOther> {

    override fun invoke(reader: ResponseReader): ColorfulOther {
        // Only id is forced non-null. The other five values pass through even when null.
        val id = reader.readString(ColorfulOther.FIELDS[0])!!
        val breakdownRear = reader.readString(ColorfulOther.FIELDS[1])
        val airRoof = reader.readString(ColorfulOther.FIELDS[2])
        val callRoof = reader.readString(ColorfulOther.FIELDS[3])
        val front = reader.readString(ColorfulOther.FIELDS[4])
        val normalRear = reader.readString(ColorfulOther.FIELDS[5])
        return ColorfulOther(id, breakdownRear, airRoof, callRoof, front, normalRear)
    }
}
