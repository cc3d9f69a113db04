/*
 * Builds a RongcloudUser from two string fields; the first is required, and !! throws if it is
 * null.
 */
package com.taldavan.graphql

import app.graphql.RongIMTokenMutation.RongcloudUser
import com.apollographql.apollo.api.internal.ResponseReader

object RongcloudUserReader : Function1<ResponseReader, RongcloudUser> {
    override fun invoke(reader: ResponseReader): RongcloudUser {
        val FIELDS = RongcloudUser.FIELDS
        return RongcloudUser(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
    }
}
