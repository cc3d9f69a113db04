package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.ColorlessOther
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Unlike the colorful readers, FIELDS index 3 is front and 4 is callRoof, matching this
 * constructor's argument order.
 */
object ViewsColorlessReader : Function1<ResponseReader, ColorlessOther> {

    override fun invoke(reader: ResponseReader): ColorlessOther {
        // Only id is forced non-null. The other five values pass through even when null.
        val id = reader.readString(ColorlessOther.FIELDS[0])!!
        val breakdownRear = reader.readString(ColorlessOther.FIELDS[1])
        val airRoof = reader.readString(ColorlessOther.FIELDS[2])
        val front = reader.readString(ColorlessOther.FIELDS[3])
        val callRoof = reader.readString(ColorlessOther.FIELDS[4])
        val normalRear = reader.readString(ColorlessOther.FIELDS[5])
        return ColorlessOther(id, breakdownRear, airRoof, front, callRoof, normalRear)
    }
}
