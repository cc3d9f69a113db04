/*
 * Writes a BindWechatOauth result back through a ResponseWriter, pairing __typename and isBound
 * with the first and second entries of that type's RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class BindWechatOauthMarshaller(val data: BindWechatOauthMutation.BindWechatOauth) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BindWechatOauthMutation.BindWechatOauth.RESPONSE_FIELDS[0], data.__typename)
        writer.writeBoolean(BindWechatOauthMutation.BindWechatOauth.RESPONSE_FIELDS[1], data.isBound)
    }

}
