package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Index order follows ItemWithDetailFields.FIELDS. When user is null, a null object is written
 * instead of a nested marshaller.
 */
internal class ItemWithDetailMarshaller(val item: ItemWithDetailFields) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ItemWithDetailFields.FIELDS[0], item.typename)
        writer.writeBoolean(ItemWithDetailFields.FIELDS[1], item.isNewbie)
        writer.writeString(ItemWithDetailFields.FIELDS[2], item.sessionToken)
        writer.writeObject(ItemWithDetailFields.FIELDS[3], item.user?.let { DetailMarshaller(it) })
    }

}
