/*
 * Writes an item's typename and isOk flag to a ResponseWriter, in the order of
 * ItemData.responseFields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller(
    val item: ItemQuery.ItemData
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ItemQuery.ItemData.responseFields[0], item.__typename)
        writer.writeBoolean(ItemQuery.ItemData.responseFields[1], item.isOk)
    }
}
