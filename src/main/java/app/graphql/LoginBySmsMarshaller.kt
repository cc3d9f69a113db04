/*
 * Writes an SMS login result: type name, newbie flag, session token, then the user as a nested
 * object written by LoginBySmsUserMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Index order follows LoginBySmsMutation.LoginBySms.FIELDS. When user is null, a null object is written
 * instead of a nested marshaller.
 */
internal class LoginBySmsMarshaller(val item: LoginBySmsMutation.LoginBySms) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LoginBySmsMutation.LoginBySms.FIELDS[0], item.__typename)
        // isNewbie is a Boolean write at index 1, ahead of the token. This differs from the
        // one-tap login marshaller, which puts the user second.
        writer.writeBoolean(LoginBySmsMutation.LoginBySms.FIELDS[1], item.isNewbie)
        writer.writeString(LoginBySmsMutation.LoginBySms.FIELDS[2], item.sessionToken)
        writer.writeObject(LoginBySmsMutation.LoginBySms.FIELDS[3], item.user?.let { LoginBySmsUserMarshaller(it) })
    }

}
