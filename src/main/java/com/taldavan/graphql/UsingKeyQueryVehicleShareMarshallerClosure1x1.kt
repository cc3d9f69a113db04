/*
 * Writes a list of UserKey items into a response list, wrapping each non-null item in
 * UserKeyMarshaller2.
 */
package com.taldavan.graphql

import app.graphql.UserKeyMarshaller2
import app.graphql.UsingKeyQuery.UserKey
import com.apollographql.apollo.api.internal.ResponseWriter

object UsingKeyQueryVehicleShareMarshallerClosure1x1 :  Function2<List<UserKey?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<UserKey?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null element is written as a null object so that its
        // position is kept.
        item?.forEach {
            listItemWriter.writeObject(
                    if(it != null) {
                        UserKeyMarshaller2(it)
                    } else null
            )
        }
    }
}
