/*
 * Writes the myShareStations list back out element by element: a null list writes nothing, a null
 * station writes a null object, and each non-null station is wrapped in ShareStationsMarshaller2.
 */
package com.taldavan.graphql

import app.graphql.ShareStationsMarshaller2
import com.taldavan.graphql.MyShareStationsQuery.MyShareStation
import com.apollographql.apollo.api.internal.ResponseWriter

object MyShareStationListWriter : (List<MyShareStation?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<MyShareStation?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it?.let { ShareStationsMarshaller2(it) })
        }
    }
}
