package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds MergeUserNode from FIELDS in index order; only __typename is required, so userMerging,
 * clientMutationId and success may each be null.
 */
object MergeUserMutationDataCompanionInvokeMergeUserClosure1x1 : Function1<ResponseReader, MergeUserMutation.MergeUserNode> {
    override fun invoke(reader: ResponseReader): MergeUserMutation.MergeUserNode =
        MergeUserMutation.MergeUserNode(
            __typename = reader.readString(MergeUserMutation.MergeUserNode.FIELDS[0])!!,
            userMerging = reader.readObject(MergeUserMutation.MergeUserNode.FIELDS[1], UserMergingReader),
            clientMutationId = reader.readString(MergeUserMutation.MergeUserNode.FIELDS[2]),
            success = reader.readBoolean(MergeUserMutation.MergeUserNode.FIELDS[3])
        )
}
