package com.taldavan.graphql

import app.graphql.NotificationCountQuery.Notification
import e.j.a.i.s.n

/**
 * Reads a [Notification] object from the response.
 */
object NotificationCountQueryDataCompanionInvokeNotificationClosure1x1 : Function1<n, Notification> {
    override fun invoke(reader: n): Notification {
        // Only __typename is asserted non-null; a missing value fails here with a
        // NullPointerException, while info may be null.
        return Notification(
            __typename = reader.g(Notification.Companion.FIELDS[0])!!,
            info = reader.e(Notification.Companion.FIELDS[1], InfoReader)
        )
    }
}
