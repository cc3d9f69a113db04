package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.comment.graphql.LevelMarshaller

class NestedItemLevelMarshaller(val nestedItem: NestedItemResponse.NestedItem) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NestedItemResponse.NestedItem.FIELDS[0], nestedItem.typename)
        val responseField = NestedItemResponse.NestedItem.FIELDS[1]
        val level = nestedItem.level
        // A null level passes null instead of a marshaller, so the field is written empty rather
        // than nested.
        writer.writeObject(responseField, level?.let { LevelMarshaller(it) })
    }
}
