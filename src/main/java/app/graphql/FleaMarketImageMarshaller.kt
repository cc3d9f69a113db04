/*
 * Writes a listing image into a ResponseWriter: type name, file id, height, URL and width.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an Image2 in FIELDS order; each index must line up with the ResponseField declared at
 * that position.
 */
class FleaMarketImageMarshaller(val data: FleaMarketQuery.Image) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        FleaMarketQuery.Image.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            writer.writeString(_FIELDS[1], data.fileId)
            // height is an Int write, so FIELDS[2] must be an integer field, just like index 4.
            writer.writeInt(_FIELDS[2], data.height)
            writer.writeString(_FIELDS[3], data.url)
            // Index 4 is written as an Int from companion, so that FIELDS entry must be an integer
            // field.
            writer.writeInt(_FIELDS[4], data.width)
        }
    }
}
