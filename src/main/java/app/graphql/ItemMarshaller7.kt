package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ItemMarshaller7(
    val data: BindMobilePhoneBySmsMutation.UserMerging
) : l {
    override fun a(writer: r) {
        val fields = BindMobilePhoneBySmsMutation.UserMerging.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        writer.c(
            fields[1],
            data.objectId
        )
        // A nested object is marshalled only when it is present; a null targetUser or user is
        // written as null.
        writer.f(
            fields[2],
            data.targetUser
                ?.let { MergingTargetUserMarshaller(it) }
        )
        writer.f(
            fields[3],
            data.user
                ?.let { MergingUserMarshaller(it) }
        )
    }
}
