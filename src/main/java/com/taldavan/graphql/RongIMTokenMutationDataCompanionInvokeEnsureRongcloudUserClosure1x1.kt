/*
 * Builds EnsureRongcloudUser from a required string and a nested object that RongcloudUserReader
 * parses.
 */
package com.taldavan.graphql

import app.graphql.RongIMTokenMutation.EnsureRongcloudUser
import com.apollographql.apollo.api.internal.ResponseReader

object RongIMTokenMutationDataCompanionInvokeEnsureRongcloudUserClosure1x1 :
    Function1<ResponseReader, EnsureRongcloudUser> {
    override fun invoke(reader: ResponseReader): EnsureRongcloudUser {
        val FIELDS = EnsureRongcloudUser.FIELDS
        // Only FIELDS[0] is forced non-null with !!; the nested user object may be null.
        return EnsureRongcloudUser(
            reader.readString(FIELDS[0])!!,
            reader.readObject(FIELDS[1], RongcloudUserReader)
        )
    }
}
