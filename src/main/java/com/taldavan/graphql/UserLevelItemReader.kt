/*
 * Reads one list element as an object and turns it into a UserLevel through
 * UserAnalysisQueryUserLevelReader.
 */
package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.UserLevel
import com.apollographql.apollo.api.internal.ResponseReader

object UserLevelItemReader: Function1<ResponseReader.ListItemReader, UserLevel> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserLevel {
        return reader.readObject(UserAnalysisQueryUserLevelReader)
    }
}
