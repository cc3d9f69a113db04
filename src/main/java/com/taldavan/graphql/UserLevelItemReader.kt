package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.UserLevel
import e.j.a.i.s.n

object UserLevelItemReader: Function1<n.a, UserLevel> {
    /**
     * Adapts the object reader for use as a list element reader.
     */
    override fun invoke(reader: n.a): UserLevel {
        return reader.b(UserLevelReader)
    }
}
