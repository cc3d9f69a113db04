/*
 * Turns each element of a response list into a string by reading it directly.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OperationStringReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}
