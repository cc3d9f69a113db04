package app.graphql

import com.taldavan.graphql.type.MergingType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller8(val item: MergeUserMutation.UserMergingNode) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MergeUserMutation.UserMergingNode.FIELDS[0], item.__typename)
        writer.writeString(MergeUserMutation.UserMergingNode.FIELDS[1], item.objectId)
        writer.writeObject(
            MergeUserMutation.UserMergingNode.FIELDS[2],
            if (item.user != null) UserMarshaller(item.user)
            else null
        )
        writer.writeObject(
            MergeUserMutation.UserMergingNode.FIELDS[3],
            if (item.targetUser != null) TargetUserMarshaller(item.targetUser)
            else null
        )
        val mergingType: MergingType? = item.mergingType
        // The enum is sent as its raw string value, and a missing type is written as null.
        writer.writeString(MergeUserMutation.UserMergingNode.FIELDS[4], if (mergingType != null) mergingType.rawValue else null)
    }


}
