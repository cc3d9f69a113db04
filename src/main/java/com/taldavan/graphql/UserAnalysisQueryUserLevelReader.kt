/*
 * Reads a user level into UserLevel from five fields: __typename, title, desc, an Int value and an
 * icon.
 */
package com.taldavan.graphql

import app.graphql.UserAnalysisQuery.UserLevel
import com.apollographql.apollo.api.internal.ResponseReader

object UserAnalysisQueryUserLevelReader: Function1<ResponseReader, UserLevel> {
    /**
     * Maps a response object to UserLevel; only __typename is forced non-null.
     */
    override fun invoke(reader: ResponseReader): UserLevel {
        // Locals are read in FIELDS order 0 to 4 before the constructor runs, so each index stays
        // tied to the variable it fills.
        val __typename = reader.readString(UserLevel.FIELDS[0])!!
        val title = reader.readString(UserLevel.FIELDS[1])
        val desc = reader.readString(UserLevel.FIELDS[2])
        // value is read with b, unlike the string fields beside it, matching its declared field
        // type.
        val value = reader.readInt(UserLevel.FIELDS[3])
        val icon = reader.readString(UserLevel.FIELDS[4])
        // Named arguments make the constructor's parameter order irrelevant here, but FIELDS
        // indexes still have to match the locals above.
        return UserLevel(
                __typename = __typename,
                title = title,
                desc = desc,
                value = value,
                icon = icon
        )
    }
}
