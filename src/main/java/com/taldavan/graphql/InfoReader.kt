package com.taldavan.graphql

import app.graphql.NotificationCountQuery.Info
import e.j.a.i.s.n

/**
 * Reads the [Info] object of a notification from the response.
 */
object InfoReader : Function1<n, Info> {
    /**
     * Fields are read by position in FIELDS, so index 0 must stay __typename and index 1
     * unreadCount.
     */
    override fun invoke(reader: n): Info {
        return Info(
            __typename = reader.g(Info.Companion.FIELDS[0])!!,
            unreadCount = reader.b(Info.Companion.FIELDS[1])
        )
    }
}
