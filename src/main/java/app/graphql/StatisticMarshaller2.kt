/*
 * Serializes a Statistic into an Apollo ResponseWriter, writing ten fields in FIELDS index order.
 * Strings go through writeString, and dailyPrices goes through writeList. The price and change
 * values go through writeCustom, so the scalar adapter for each field's custom type produces the
 * output.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.BannerAndStockAdQueryStatisticMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class StatisticMarshaller2(val data: Statistic) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Statistic.FIELDS[0], data.__typename)
        // The third argument is the list writer called for each dailyPrices element.
        writer.writeList(Statistic.FIELDS[1], data.dailyPrices, BannerAndStockAdQueryStatisticMarshallerClosure1x1)
        writer.writeString(Statistic.FIELDS[2], data.capitalization)
        // The cast throws ClassCastException if the entry is not a custom-type field, and the same
        // holds for indices 4, 5, 7, 8 and 9.
        writer.writeCustom(Statistic.FIELDS[3] as ResponseField.CustomTypeField, data.price)
        writer.writeCustom(Statistic.FIELDS[4] as ResponseField.CustomTypeField, data.change)
        writer.writeCustom(Statistic.FIELDS[5] as ResponseField.CustomTypeField, data.changeRate)
        writer.writeString(Statistic.FIELDS[6], data.subFlag)
        writer.writeCustom(Statistic.FIELDS[7] as ResponseField.CustomTypeField, data.subPrice)
        writer.writeCustom(Statistic.FIELDS[8] as ResponseField.CustomTypeField, data.subChange)
        writer.writeCustom(Statistic.FIELDS[9] as ResponseField.CustomTypeField, data.subChangeRate)
    }

}
