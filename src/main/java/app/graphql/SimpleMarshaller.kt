/*
 * Writes a RongIMTokenMutation.RongcloudUser back out as its two fields, __typename and token, in
 * the order of that type's FIELDS array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SimpleMarshaller(val user: RongIMTokenMutation.RongcloudUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RongIMTokenMutation.RongcloudUser.FIELDS[0], user.__typename)
        writer.writeString(RongIMTokenMutation.RongcloudUser.FIELDS[1], user.token)
    }
}
