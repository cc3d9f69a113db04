package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.UserAnalysisChoices
import e.j.a.i.s.n

object UserAnalysisQueryDataCompanionInvokeChoicesClosure1x1: Function1<n, UserAnalysisChoices> {
    /**
     * userLevel is a list field, read element by element through UserLevelItemReader; only
     * __typename is required.
     */
    override fun invoke(reader: n): UserAnalysisChoices {
        val __typename = reader.g(UserAnalysisChoices.FIELDS[0])!!
        val userLevel =
            reader.h(UserAnalysisChoices.FIELDS[1], UserLevelItemReader)
        return UserAnalysisChoices(
                __typename = __typename,
                userLevel = userLevel
        )
    }
}
