/*
 * Lets the edges list of CommunitySearchUserQuery read each element as an Edge object through
 * CommunitySearchUserQueryEdgeReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This object is passed where Apollo needs a reader for list items.
 */
object CommunitySearchUserQueryEdgeItemReader : Function1<ResponseReader.ListItemReader, Edge> {
    /**
     * Adapts the list item reader to CommunitySearchUserQueryEdgeReader so each list element is read as an object.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Edge =
        reader.readObject<Edge> { reader -> CommunitySearchUserQueryEdgeReader.invoke(reader) }
}
