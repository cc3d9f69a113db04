/*
 * Writes the same auth record of the friendly error query as the other auth marshaller. It reaches
 * the record through an import alias of FriendlyErrQuery, so no mutation type is involved.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.FriendlyErrQuery as TeslaAuthMutation

class TeslaAuthMarshaller2(val value: TeslaAuthMutation.TeslaAuth) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        val fields = TeslaAuthMutation.TeslaAuth.fields
        writer.writeString(fields[0], value.__typename)
        // friendlyErr is the only payload field besides __typename.
        writer.writeString(fields[1], value.friendlyErr)
    }
}
