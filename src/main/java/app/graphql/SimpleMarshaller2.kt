/*
 * Writes the item's __typename, display and name as three string fields, at FIELDS indexes 0, 1
 * and 2 of the type imported under the alias SimpleFields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl as SimpleFields

internal class SimpleMarshaller2(val item: SimpleFields) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(SimpleFields.FIELDS[0], item.__typename)
        writer.writeString(SimpleFields.FIELDS[1], item.display)
        writer.writeString(SimpleFields.FIELDS[2], item.name)
    }

}
