/*
 * Builds a TargetUser from the nested object that UserMergingReader reads as targetUser.
 */
package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

object TargetUserReader : Function1<ResponseReader, MergeUserMutation.TargetUser> {
    /**
     * A missing __typename throws at the assertion, while objectId may be null.
     */
    override fun invoke(reader: ResponseReader): MergeUserMutation.TargetUser =
        MergeUserMutation.TargetUser(
            __typename = reader.readString(MergeUserMutation.TargetUser.FIELDS[0])!!,
            objectId = reader.readString(MergeUserMutation.TargetUser.FIELDS[1])
        )
}
