package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.UserLevel
import e.j.a.i.s.n

object UserLevelReader: Function1<n, UserLevel> {
    /**
     * Maps a response object to UserLevel; only __typename is forced non-null.
     */
    override fun invoke(reader: n): UserLevel {
        val __typename = reader.g(UserLevel.FIELDS[0])!!
        val title = reader.g(UserLevel.FIELDS[1])
        val desc = reader.g(UserLevel.FIELDS[2])
        // value is read with b, unlike the string fields beside it, matching its declared field
        // type.
        val value = reader.b(UserLevel.FIELDS[3])
        val icon = reader.g(UserLevel.FIELDS[4])
        return UserLevel(
                __typename = __typename,
                title = title,
                desc = desc,
                value = value,
                icon = icon
        )
    }
}
