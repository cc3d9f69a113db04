/*
 * Writes one flea-market ad media item into a ResponseWriter. Plain fields go in as strings, the
 * goto and media types as raw enum values, and targs through a custom-scalar write. All ten writes
 * use indexes 0 to 9 of the query's responseFields array, so that array and these indexes must
 * change together.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a Media in the positional order of FleaMarketAdQuery.Media.responseFields; changing the field list means
 * updating every index here.
 */
class FleaMarketAdMediaMarshaller(
  private val data: FleaMarketAdQuery.Media,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(FleaMarketAdQuery.Media.responseFields[0], data.typename)
    // Enum-typed fields are written as their raw value, and a null enum is written as null.
    writer.writeString(FleaMarketAdQuery.Media.responseFields[1], data.gotoType?.rawValue)
    // gotoUrl sits at index 2, right after its enum at index 1, so the link and its type stay next
    // to each other in the output.
    writer.writeString(FleaMarketAdQuery.Media.responseFields[2], data.gotoUrl)
    writer.writeString(FleaMarketAdQuery.Media.responseFields[3], data.mediaType?.rawValue)
    writer.writeString(FleaMarketAdQuery.Media.responseFields[4], data.mediaUrl)
    // Prices are written as strings, so latestPrice keeps whatever text the response held, with no
    // number parsing or formatting.
    writer.writeString(FleaMarketAdQuery.Media.responseFields[5], data.latestPrice)
    writer.writeString(FleaMarketAdQuery.Media.responseFields[6], data.subtitle)
    // targs is a custom scalar, so the field must be cast to CustomTypeField and converted through
    // the registered scalar adapter.
    writer.writeCustom(FleaMarketAdQuery.Media.responseFields[7] as ResponseField.CustomTypeField, data.targs)
    writer.writeString(FleaMarketAdQuery.Media.responseFields[8], data.title)
    // originPrice is the last write, at index 9, after the title; the two prices are not adjacent
    // in the field order.
    writer.writeString(FleaMarketAdQuery.Media.responseFields[9], data.originPrice)
  }
}
