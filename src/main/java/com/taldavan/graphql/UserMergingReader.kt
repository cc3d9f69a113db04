package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.MergingType

/**
 * Builds UserMergingNode; nested user and targetUser use their own readers and are null when
 * absent.
 */
object UserMergingReader : Function1<ResponseReader, MergeUserMutation.UserMergingNode> {
    override fun invoke(reader: ResponseReader): MergeUserMutation.UserMergingNode =
        MergeUserMutation.UserMergingNode(
            __typename = reader.readString(MergeUserMutation.UserMergingNode.FIELDS[0])!!,
            userMergingOid = reader.readString(MergeUserMutation.UserMergingNode.FIELDS[1]),
            user = reader.readObject(MergeUserMutation.UserMergingNode.FIELDS[2], MergeUserMutationUserReader),
            targetUser = reader.readObject(MergeUserMutation.UserMergingNode.FIELDS[3], TargetUserReader),
            type = reader.readString(MergeUserMutation.UserMergingNode.FIELDS[4])?.let { value -> MergingType.safeValueOf(value) }
        )
}
