package com.taldavan.graphql

import app.graphql.NotificationCountQuery.Info
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the [Info] object of a notification from the response.
 */
object InfoReader : Function1<ResponseReader, Info> {
    /**
     * Fields are read by position in FIELDS, so index 0 must stay __typename and index 1
     * unreadCount.
     */
    override fun invoke(reader: ResponseReader): Info {
        return Info(
            __typename = reader.readString(Info.Companion.FIELDS[0])!!,
            unreadCount = reader.readInt(Info.Companion.FIELDS[1])
        )
    }
}
