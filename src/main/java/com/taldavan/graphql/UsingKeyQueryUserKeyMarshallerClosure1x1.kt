/*
 * Writes a list of strings into a response list one element at a time. A null list writes nothing,
 * and null elements are written as nulls.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object UsingKeyQueryUserKeyMarshallerClosure1x1 :  Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        item?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
