/*
 * Serializes an UnbindWechatOauthMutation.UnbindWechatOauth result into an Apollo ResponseWriter
 * using the mutation's RESPONSE_FIELDS array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Positional writes: index 0 holds the type name and index 1 holds the isUnbound flag, written as
 * a boolean and not as a string.
 */
class UnbindWechatOauthMarshaller(private val group: UnbindWechatOauthMutation.UnbindWechatOauth) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = UnbindWechatOauthMutation.UnbindWechatOauth.RESPONSE_FIELDS
        // Inside with, this is the writer, so both writes below go to the same ResponseWriter in
        // index order, with the type name first.
        with(writer) {
            this?.writeString(fields[0], group.typename)
            this?.writeBoolean(fields[1], group.isUnbound)
        }
    }
}
