/*
 * Writes the signed-in user from the user-info query into a ResponseWriter. The fields are the
 * type name, a role list, verification and binding flags, the phone number and an optional level
 * object. The role list goes through an imported per-element closure and the level through its own
 * marshaller(), so this class only decides the order and kind of each write.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.GetUserInfoByUserIdQueryCurrentUserMarshallerClosure1x1

/**
 * Writes the current user in FIELDS order, indexes 0 through 9; adding or reordering fields in
 * FIELDS shifts every index here.
 */
class GetUserInfoByUserIdCurrentUserMarshaller(val data: GetUserInfoByUserIdQuery.CurrentUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        GetUserInfoByUserIdQuery.CurrentUser.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            // Roles are a list, so each element is emitted through the given list closure rather
            // than a plain scalar write.
            writer.writeList(_FIELDS[1], data.roles, GetUserInfoByUserIdQueryCurrentUserMarshallerClosure1x1)
            // The Booleans at indexes 2 and 4 to 8 surround the phone number string at index 3. If
            // any of these FIELDS entries changes type, the writer method on that line must change
            // with it.
            writer.writeBoolean(_FIELDS[2], data.mobilePhoneVerified)
            writer.writeString(_FIELDS[3], data.mobilePhoneNumber)
            writer.writeBoolean(_FIELDS[4], data.isTeslaAuthGranted)
            writer.writeBoolean(_FIELDS[5], data.isTeslaAuthBound)
            writer.writeBoolean(_FIELDS[6], data.isVehicleBound)
            writer.writeBoolean(_FIELDS[7], data.isProfileFilled)
            writer.writeBoolean(_FIELDS[8], data.isWechatBound)
            // Level is optional: null writes a null object, otherwise Level.marshaller() writes
            // the nested fields.
            writer.writeObject(_FIELDS[9], data.level?.marshaller())
        }
    }
}
