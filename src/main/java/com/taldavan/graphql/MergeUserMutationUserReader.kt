package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the merging user; a missing __typename throws, a missing name stays null.
 */
object MergeUserMutationUserReader : Function1<ResponseReader, MergeUserMutation.UserNode> {
    override fun invoke(reader: ResponseReader): MergeUserMutation.UserNode =
        MergeUserMutation.UserNode(
            __typename = reader.readString(MergeUserMutation.UserNode.FIELDS[0])!!,
            name = reader.readString(MergeUserMutation.UserNode.FIELDS[1])
        )
}
