/*
 * Writes the user returned by SMS login as five strings and a single profile-filled flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class LoginBySmsUserMarshaller(private val data: LoginBySmsMutation.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val data2 = LoginBySmsMutation.User.FIELDS
        // Indices 0 through 5 must follow the order of LoginBySmsMutation.User.FIELDS. If that
        // array is reordered and this is not, values are written under the wrong field names.
        writer.writeString(data2[0], data.__typename)
        writer.writeString(data2[1], data.avatarUrl)
        writer.writeString(data2[2], data.mobilePhoneNumber)
        writer.writeString(data2[3], data.nickname)
        writer.writeString(data2[4], data.objectId)
        // isProfileFilled is the only Boolean, so FIELDS[5] must be a Boolean field; no other
        // account flags are written by this class.
        writer.writeBoolean(data2[5], data.isProfileFilled)
    }
}
