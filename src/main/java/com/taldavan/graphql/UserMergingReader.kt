/*
 * Reads a UserMerging, handing the nested user and targetUser objects to their own readers and
 * turning the type string into a MergingType.
 */
package com.taldavan.graphql

import app.graphql.MergeUserMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.MergingType

object UserMergingReader : Function1<ResponseReader, MergeUserMutation.UserMerging> {
    /**
     * safeValueOf runs only on a non-null type string, so a null string leaves type null.
     */
    override fun invoke(reader: ResponseReader): MergeUserMutation.UserMerging =
        MergeUserMutation.UserMerging(
            __typename = reader.readString(MergeUserMutation.UserMerging.FIELDS[0])!!,
            objectId = reader.readString(MergeUserMutation.UserMerging.FIELDS[1]),
            user = reader.readObject(MergeUserMutation.UserMerging.FIELDS[2], MergeUserMutationUserReader),
            targetUser = reader.readObject(MergeUserMutation.UserMerging.FIELDS[3], TargetUserReader),
            type = reader.readString(MergeUserMutation.UserMerging.FIELDS[4])?.let { value -> MergingType.safeValueOf(value) }
        )
}
