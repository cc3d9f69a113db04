/*
 * Writes each string of the list in order as a list item, null items included, and writes nothing
 * for a null list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object FleaMarketQueryNodeMarshallerClosure1x2: (List<String?>?, ListItemWriter) -> Unit {
    override fun invoke(
        value: List<String?>?,
        listItemWriter: ListItemWriter
    ) {
        value?.forEach { listItemWriter.writeString(value = it) }
    }

}
