package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the merge target; __typename is required via !!, name may be null.
 */
object TargetUserReader : Function1<ResponseReader, MergeUserMutation.TargetUserNode> {
    override fun invoke(reader: ResponseReader): MergeUserMutation.TargetUserNode =
        MergeUserMutation.TargetUserNode(
            __typename = reader.readString(MergeUserMutation.TargetUserNode.FIELDS[0])!!,
            name = reader.readString(MergeUserMutation.TargetUserNode.FIELDS[1])
        )
}
