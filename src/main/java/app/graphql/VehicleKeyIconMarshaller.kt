/*
 * Writes one GetShareIconQuery.VehicleKeyIcon to a response writer, pairing each property with the
 * entry at the same index of VehicleKeyIcon.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.GetShareIconQuery.VehicleKeyIcon as ItemFields

internal class VehicleKeyIconMarshaller(val item: ItemFields) : ResponseFieldMarshaller {

    /**
     * The index order matches FIELDS: __typename, objectId, title, uncheck, check. An optional
     * value that is null is passed to writeString as null.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ItemFields.FIELDS[0], item.__typename)
        writer.writeString(ItemFields.FIELDS[1], item.objectId)
        writer.writeString(ItemFields.FIELDS[2], item.title)
        writer.writeString(ItemFields.FIELDS[3], item.uncheck)
        writer.writeString(ItemFields.FIELDS[4], item.check)
    }

}
