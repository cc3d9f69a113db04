/*
 * Writes a UserQuery.User as seven fields, in FIELDS order 0 to 6. Avatar and vipInfo are wrapped
 * in their own marshallers only when non-null; otherwise a null object is written.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserPublicMarshaller(val data: UserQuery.User): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserQuery.User.FIELDS[0], data.typename)
        writer.writeString(UserQuery.User.FIELDS[1], data.objectId)
        // writeCustom needs a CustomTypeField, so FIELDS[2] is cast. The cast fails at run time
        // unless that entry was built as a custom-type field.
        writer.writeCustom(UserQuery.User.FIELDS[2] as ResponseField.CustomTypeField, data.level)
        writer.writeString(UserQuery.User.FIELDS[3], data.nickname)
        writer.writeObject(UserQuery.User.FIELDS[4], data.avatar?.let( :: AvatarMarshaller ))
        writer.writeString(UserQuery.User.FIELDS[5], data.vflag)
        writer.writeObject(UserQuery.User.FIELDS[6], data.vipInfo?.let( :: VipInfoMarshaller ))
    }
}
