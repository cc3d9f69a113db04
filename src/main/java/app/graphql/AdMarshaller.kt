/*
 * Writes one StockAdQuery.Media ad into an Apollo response writer, pairing each value with the
 * ResponseField at the same index of Media.responseFields, so the order of writes must match that
 * array.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AdMarshaller(val data: StockAdQuery.Media) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        StockAdQuery.Media.responseFields.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            writer.writeString(_FIELDS[1], data.title)
            writer.writeString(_FIELDS[2], data.code)
            // Enum values go out as their raw string, and a null enum writes null.
            writer.writeString(_FIELDS[3], data.bourse?.rawValue)
            // The cast is needed because writeCustom takes a custom-scalar field, and it throws if
            // index 4 holds another kind.
            writer.writeCustom(_FIELDS[4] as ResponseField.CustomTypeField, data.targs)
            writer.writeString(_FIELDS[5], data.currency?.rawValue)
            writer.writeString(_FIELDS[6], data.mediaType?.rawValue)
            writer.writeString(_FIELDS[7], data.gotoUrl)
            writer.writeString(_FIELDS[8], data.gotoType?.rawValue)
            writer.writeObject(_FIELDS[9], data.statistic?.let { StatisticMarshaller(it) })
        }
    }
}
