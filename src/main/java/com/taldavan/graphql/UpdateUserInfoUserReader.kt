/*
 * Builds the user of UpdateUserAnalysisMutation from a reader. Besides the required type name, its
 * only data is the nested level, which UserLevelReader reads from the sub-reader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateUserAnalysisMutation

object UpdateUserInfoUserReader : Function1<ResponseReader, UpdateUserAnalysisMutation.User> {
    override fun invoke(reader: ResponseReader): UpdateUserAnalysisMutation.User = reader.run {
        UpdateUserAnalysisMutation.User(
                __typename = readString(UpdateUserAnalysisMutation.User.FIELDS[0])!!,
                level = readObject<UpdateUserAnalysisMutation.Level>(UpdateUserAnalysisMutation.User.FIELDS[1]) { reader ->
                    UserLevelReader.invoke(reader)
                }
                )
    }
}
