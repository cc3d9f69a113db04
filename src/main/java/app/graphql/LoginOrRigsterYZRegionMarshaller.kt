/*
 * Writes a Region2 of the login-or-register mutation as four strings: type name, a cookie key, a
 * cookie value and an open id.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * All three region parts are written even when null, and the index order must follow
 * LoginOrRigsterYZMutation.Region2.FIELDS.
 */
class LoginOrRigsterYZRegionMarshaller(private val shop: LoginOrRigsterYZMutation.Region2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[0], shop.typename)
        // cookieKey and cookieValue sit at indexes 1 and 2, so the pair stays adjacent in the
        // output, with the open id after them at index 3.
        writer.writeString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[1], shop.cookieKey)
        writer.writeString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[2], shop.cookieValue)
        writer.writeString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[3], shop.yzOpenId)
    }
}
