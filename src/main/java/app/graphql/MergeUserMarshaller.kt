/*
 * Writes a MergeUserMutation.MergeUser into a response writer, pairing each value with FIELDS by
 * index. userMerging is written as null when absent; otherwise it is handed to ItemMarshaller8 as
 * a nested object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class MergeUserMarshaller(val node: MergeUserMutation.MergeUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = MergeUserMutation.MergeUser.FIELDS
        writer.writeString(fields[0], node.__typename)
        writer.writeObject(fields[1], node.userMerging?.let { ItemMarshaller8(it) })
        writer.writeString(fields[2], node.targetUserSessionToken)
        writer.writeBoolean(fields[3], node.isMerged)
    }
}
