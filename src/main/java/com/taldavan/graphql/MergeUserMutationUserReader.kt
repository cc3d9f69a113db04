/*
 * Builds MergeUserMutation.User from two response fields: __typename and objectId.
 */
package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the merging user; a missing __typename throws, a missing name stays null.
 */
object MergeUserMutationUserReader : Function1<ResponseReader, MergeUserMutation.User> {
    /**
     * Index 0 feeds __typename and index 1 feeds objectId, and neither value involves a nested
     * reader.
     */
    override fun invoke(reader: ResponseReader): MergeUserMutation.User =
        MergeUserMutation.User(
            __typename = reader.readString(MergeUserMutation.User.FIELDS[0])!!,
            objectId = reader.readString(MergeUserMutation.User.FIELDS[1])
        )
}
