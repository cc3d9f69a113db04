/*
 * Writes a notification-count entry into a ResponseWriter as a type name and a nested info object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes NotificationCountQuery.Notification back out in FIELDS order; the info object goes
 * through CountMarshaller, or is written as null.
 */
class NotificationReader(val data: NotificationCountQuery.Notification) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NotificationCountQuery.Notification.FIELDS[0], data.__typename)
        // The info marshaller is created only when info is non-null, and the writer then calls it
        // for the nested field.
        writer.writeObject(NotificationCountQuery.Notification.FIELDS[1], data.info?.let { CountMarshaller(it) })
    }
}
