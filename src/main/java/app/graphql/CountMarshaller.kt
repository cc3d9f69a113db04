/*
 * Writes notification count info, its typename and unread count, into a ResponseWriter at the
 * positions the Info FIELDS array gives them.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CountMarshaller(val value: NotificationCountQuery.Info) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = NotificationCountQuery.Info.FIELDS
        writer.writeString(fields[0], value.__typename)
        writer.writeInt(fields[1], value.unreadCount)
    }
}
