/*
 * Reads one list element as an object and builds a UserKey from it through UserKeyReader.
 */
package com.taldavan.graphql

import app.graphql.UsingKeyQuery.UserKey
import com.apollographql.apollo.api.internal.ResponseReader

object UserKeyItemReader: Function1<ResponseReader.ListItemReader, UserKey> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserKey {
        return reader.readObject(UserKeyReader)
    }
}
