package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Edge
import app.graphql.EdgeMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each edge in order; a null element becomes a null object and a null list writes nothing.
 */
object CommunitySearchUserAndAdsQueryUserMarshallerClosure1x1 : (List<Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (value in list) {
                listItemWriter.writeObject(value?.let { 
                    EdgeMarshaller(it)
                    })
            }
        }
    }

}
