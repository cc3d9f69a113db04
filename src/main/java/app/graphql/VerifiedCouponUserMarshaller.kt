/*
 * Writes a VerifiedCouponQuery.User as four strings: typename, objectId, nickname and avatarUrl,
 * at User.FIELDS indexes 0 to 3. The User instance is held privately under the name option.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VerifiedCouponQuery.User

/**
 * Writes User fields by position, so reordering User.FIELDS would put values under the wrong keys.
 */
class VerifiedCouponUserMarshaller(private val option: User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(User.FIELDS[0], option.__typename)
        writer.writeString(User.FIELDS[1], option.objectId)
        writer.writeString(User.FIELDS[2], option.nickname)
        writer.writeString(User.FIELDS[3], option.avatarUrl)
    }
}
