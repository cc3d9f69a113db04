/*
 * Builds a Notification from one response object: __typename is read first and forced non-null
 * with !!, then the nested info object is handed to InfoReader to build Info.
 */
package com.taldavan.graphql

import app.graphql.NotificationCountQuery.Notification
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [Notification] object from the response.
 */
object NotificationCountQueryDataCompanionInvokeNotificationClosure1x1 : Function1<ResponseReader, Notification> {
    override fun invoke(reader: ResponseReader): Notification {
        return Notification(
            __typename = reader.readString(Notification.Companion.FIELDS[0])!!,
            info = reader.readObject(Notification.Companion.FIELDS[1], InfoReader)
        )
    }
}
