/*
 * Reads a Level object into its model. The type name must be present, and the integer value is
 * passed on as readInt returns it.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateUserAnalysisMutation

object UserLevelReader : Function1<ResponseReader, UpdateUserAnalysisMutation.Level> {
    override fun invoke(reader: ResponseReader): UpdateUserAnalysisMutation.Level = reader.run {
        UpdateUserAnalysisMutation.Level(
                __typename = readString(UpdateUserAnalysisMutation.Level.FIELDS[0])!!,
                value = readInt(UpdateUserAnalysisMutation.Level.FIELDS[1])
                )
    }
}
