package app.graphql

import com.taldavan.graphql.type.MergingType

class ItemMarshaller8(val item: MergeUserMutation.UserMergingNode) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(MergeUserMutation.UserMergingNode.FIELDS[0], item.__typename)
        writer.c(MergeUserMutation.UserMergingNode.FIELDS[1], item.objectId)
        writer.f(
            MergeUserMutation.UserMergingNode.FIELDS[2],
            if (item.user != null) UserMarshaller(item.user)
            else null
        )
        writer.f(
            MergeUserMutation.UserMergingNode.FIELDS[3],
            if (item.targetUser != null) TargetUserMarshaller(item.targetUser)
            else null
        )
        val mergingType: MergingType? = item.mergingType
        // The enum is sent as its raw string value, and a missing type is written as null.
        writer.c(MergeUserMutation.UserMergingNode.FIELDS[4], if (mergingType != null) mergingType.rawValue else null)
    }


}
