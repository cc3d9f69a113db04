/*
 * Builds a Choices object from a response by reading its type name and a list of user levels whose
 * elements UserAnalysisQueryUserLevelReader builds.
 */
package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.Choices as UserAnalysisChoices
import com.apollographql.apollo.api.internal.ResponseReader

object UserAnalysisQueryDataCompanionInvokeChoicesClosure1x1: Function1<ResponseReader, UserAnalysisChoices> {
    override fun invoke(reader: ResponseReader): UserAnalysisChoices {
        val __typename = reader.readString(UserAnalysisChoices.FIELDS[0])!!
        val userLevel =
            reader.readList(UserAnalysisChoices.FIELDS[1]) { it.readObject(UserAnalysisQueryUserLevelReader) }?.map { it!! }
        return UserAnalysisChoices(
                __typename = __typename,
                userLevel = userLevel
        )
    }
}
