/*
 * Reads the MergeUser result, handing the nested userMerging object to UserMergingReader.
 */
package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

object MergeUserMutationDataCompanionInvokeMergeUserClosure1x1 : Function1<ResponseReader, MergeUserMutation.MergeUser> {
    /**
     * Only __typename is asserted non-null, so userMerging, targetUserSessionToken and isMerged
     * may arrive null and are passed on as they are.
     */
    override fun invoke(reader: ResponseReader): MergeUserMutation.MergeUser =
        MergeUserMutation.MergeUser(
            __typename = reader.readString(MergeUserMutation.MergeUser.FIELDS[0])!!,
            userMerging = reader.readObject(MergeUserMutation.MergeUser.FIELDS[1], UserMergingReader),
            targetUserSessionToken = reader.readString(MergeUserMutation.MergeUser.FIELDS[2]),
            isMerged = reader.readBoolean(MergeUserMutation.MergeUser.FIELDS[3])
        )
}
