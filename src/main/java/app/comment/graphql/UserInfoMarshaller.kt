/*
 * Writes a UserInfo.Region into a ResponseWriter as four strings: its type name, then city,
 * district and province. Each is paired with the descriptor at the same index in
 * UserInfo.Region.fields.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.fragment.UserInfo

class UserInfoMarshaller(val userInfo: UserInfo.Region) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            UserInfo.Region.fields[0],
            userInfo.__typename
        )
        writer.writeString(UserInfo.Region.fields[1], userInfo.city)
        writer.writeString(UserInfo.Region.fields[2], userInfo.district)
        writer.writeString(UserInfo.Region.fields[3], userInfo.province)
    }

}
