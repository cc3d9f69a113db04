/*
 * Reads each element of the edges list as a nested object and parses it with EdgeReader.
 */
package com.taldavan.graphql

import app.graphql.Edge
import com.apollographql.apollo.api.internal.ResponseReader

object EdgeItemReader : (ResponseReader.ListItemReader) -> Edge {

    override operator fun invoke(reader: ResponseReader.ListItemReader): Edge {
        return reader.readObject(EdgeReader)
    }
}
