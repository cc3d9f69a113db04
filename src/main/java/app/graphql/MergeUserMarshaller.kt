package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class MergeUserMarshaller(val node: MergeUserMutation.MergeUserNode) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = MergeUserMutation.MergeUserNode.RESPONSE_FIELDS
        writer.writeString(fields[0], node.typename)
        // A null userMerging is written as a null object; otherwise it is written through its own
        // marshaller.
        writer.writeObject(fields[1], node.userMerging?.let { UserMergingMarshaller(it) })
        writer.writeString(fields[2], node.userMergingOid)
        writer.writeBoolean(fields[3], node.succeed)
    }
}
