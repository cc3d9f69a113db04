/*
 * Writes an AliyunVideoQuery.AliyunVideo to a ResponseWriter as four string fields: __typename,
 * objectId, videoId and playAuth. Each value is paired with RESPONSE_FIELDS by position, so
 * reordering that array would misalign the values.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller4(val item: AliyunVideoQuery.AliyunVideo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields: Array<ResponseField> = AliyunVideoQuery.AliyunVideo.RESPONSE_FIELDS
        writer.writeString(fields[0], this.item.__typename)
        writer.writeString(fields[1], this.item.objectId)
        writer.writeString(fields[2], this.item.videoId)
        writer.writeString(fields[3], this.item.playAuth)
    }
}
