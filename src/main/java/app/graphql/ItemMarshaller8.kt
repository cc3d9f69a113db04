/*
 * Writes a MergeUserMutation.UserMerging to a ResponseWriter as two strings, two nested objects
 * and the merging type, each at its index in UserMerging.FIELDS.
 */
package app.graphql

import com.taldavan.graphql.type.MergingType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller8(val item: MergeUserMutation.UserMerging) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MergeUserMutation.UserMerging.FIELDS[0], item.__typename)
        writer.writeString(MergeUserMutation.UserMerging.FIELDS[1], item.objectId)
        // The nested user is written by an inline marshaller that emits only its __typename and
        // objectId, using User.FIELDS; a null user becomes a null object.
        writer.writeObject(
            MergeUserMutation.UserMerging.FIELDS[2],
            if (item.user != null) ResponseFieldMarshaller { w ->
                w.writeString(MergeUserMutation.User.FIELDS[0], item.user.__typename)
                w.writeString(MergeUserMutation.User.FIELDS[1], item.user.objectId)
            }
            else null
        )
        writer.writeObject(
            MergeUserMutation.UserMerging.FIELDS[3],
            if (item.targetUser != null) MergeUserTargetUserMarshaller(item.targetUser)
            else null
        )
        // The enum is written as its rawValue string, or as null when the type is absent.
        val mergingType: MergingType? = item.type
        writer.writeString(MergeUserMutation.UserMerging.FIELDS[4], if (mergingType != null) mergingType.rawValue else null)
    }


}
