package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * All three region parts are written even when null, and the index order must follow
 * Region2.FIELDS.
 */
class ShopMarshaller(private val shop: Region2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Region2.FIELDS[0], shop.typename)
        writer.writeString(Region2.FIELDS[1], shop.cookieKey)
        writer.writeString(Region2.FIELDS[2], shop.cookieValue)
        writer.writeString(Region2.FIELDS[3], shop.yzOpenId)
    }
}
