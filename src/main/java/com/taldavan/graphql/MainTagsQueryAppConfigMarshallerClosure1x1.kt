/*
 * Writes home tabs into a list item writer, wrapping each one in a TagMarshaller.
 */
package com.taldavan.graphql

import app.graphql.MainTagsQuery
import app.graphql.TagMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object MainTagsQueryAppConfigMarshallerClosure1x1 : Function2<List<MainTagsQuery.HomeTab?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<MainTagsQuery.HomeTab?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null element still passes null to writeObject.
        list?.forEach { value ->
            listItemWriter.writeObject(value?.let { TagMarshaller(it) })
        }
    }
}
