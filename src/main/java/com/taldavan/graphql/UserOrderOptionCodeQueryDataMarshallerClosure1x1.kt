/*
 * Writes a list of UserOrderOptionCode items into a response list, wrapping each non-null item in
 * TenStringFieldMarshaller.
 */
package com.taldavan.graphql

import app.graphql.TenStringFieldMarshaller
import app.graphql.UserOrderOptionCode
import com.apollographql.apollo.api.internal.ResponseWriter

object UserOrderOptionCodeQueryDataMarshallerClosure1x1 :  Function2<List<UserOrderOptionCode?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<UserOrderOptionCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no elements, and a null element is written as a null object in its
        // place.
        item?.forEach {
            listItemWriter.writeObject(
                    if(it != null) {
                        TenStringFieldMarshaller(it)
                    } else null
            )
        }
    }
}
