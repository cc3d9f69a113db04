/*
 * Writes a list of UserLevel items into a response list, wrapping each non-null item in
 * ItemMarshaller13.
 */
package com.taldavan.graphql

import app.graphql.ItemMarshaller13
import app.graphql.UserAnalysisQuery.UserLevel
import com.apollographql.apollo.api.internal.ResponseWriter

object UserAnalysisQueryChoicesMarshallerClosure1x1 :  Function2<List<UserLevel?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<UserLevel?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null element is written as a null object so that every
        // position is kept.
        item?.forEach {
            listItemWriter.writeObject(
                    if(it != null) {
                        ItemMarshaller13(it)
                    } else null
            )
        }
    }
}
