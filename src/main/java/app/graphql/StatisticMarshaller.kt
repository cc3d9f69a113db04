/*
 * Serializes one StockAdQuery.Statistic through a ResponseWriter, writing each property against
 * the responseFields entry at the same position, from 0 to 9.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.StockAdQueryStatisticMarshallerClosure1x1

class StatisticMarshaller(val statistic: StockAdQuery.Statistic) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(StockAdQuery.Statistic.responseFields[0], statistic.__typename)
    // dailyPrices is written item by item through the list writer object passed as the third
    // argument.
    writer.writeList(StockAdQuery.Statistic.responseFields[1], statistic.dailyPrices, StockAdQueryStatisticMarshallerClosure1x1)
    writer.writeString(StockAdQuery.Statistic.responseFields[2], statistic.capitalization)
    // Custom scalars need a CustomTypeField, so the entry is cast; the cast throws
    // ClassCastException if the entry at this index is not a custom-type field, which is why the
    // indices must match the responseFields order.
    writer.writeCustom(StockAdQuery.Statistic.responseFields[3] as ResponseField.CustomTypeField, statistic.price)
    writer.writeCustom(StockAdQuery.Statistic.responseFields[4] as ResponseField.CustomTypeField, statistic.change)
    writer.writeCustom(StockAdQuery.Statistic.responseFields[5] as ResponseField.CustomTypeField, statistic.changeRate)
    writer.writeString(StockAdQuery.Statistic.responseFields[6], statistic.subFlag)
    writer.writeCustom(StockAdQuery.Statistic.responseFields[7] as ResponseField.CustomTypeField, statistic.subPrice)
    writer.writeCustom(StockAdQuery.Statistic.responseFields[8] as ResponseField.CustomTypeField, statistic.subChange)
    writer.writeCustom(StockAdQuery.Statistic.responseFields[9] as ResponseField.CustomTypeField, statistic.subChangeRate)
  }
}
