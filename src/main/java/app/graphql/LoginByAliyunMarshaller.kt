/*
 * Writes a one-tap phone login result: the type name, the signed-in user as a nested object, a
 * newbie flag and the session token.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes typename, user, the newbie flag and session token in RESPONSE_FIELDS order.
 */
class LoginByAliyunMarshaller(val data: LoginByAliyunMutation.LoginByAliyun) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = LoginByAliyunMutation.LoginByAliyun.RESPONSE_FIELDS
        writer.writeString(field[0], data.__typename)
        // field2 and field3 hold the user field and its value. Taking user into a local lets the
        // null check smart-cast it before it goes to the user marshaller.
        val field2 = field[1]
        val field3 = data.user
        // A null user yields a null object field; isNewbie is written with a different writer
        // method after it.
        writer.writeObject(field2, if (field3 != null) LoginByAliyunUserMarshaller(field3) else null)
        writer.writeBoolean(field[2], data.isNewbie)
        // The session token is the last write, at index 3, after the newbie flag.
        writer.writeString(field[3], data.sessionToken)
    }
}
