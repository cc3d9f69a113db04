/*
 * Reads one element of the user edge list as an object, delegating its fields to
 * UserEdgeItemReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

object UserEdgesReader : (ResponseReader.ListItemReader) -> Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): Edge {
        return reader.readObject(UserEdgeItemReader)
    }

}
