/*
 * Writes a nullable list of products into a response list writer, wrapping each product in
 * FieldsMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Product
import app.graphql.FieldsMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object CommunitySearchUserAndAdsQuerySearchMarshallerClosure1x1 : (List<Product?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Product?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (list != null) {
            for (value in list) {
                // A null element is passed on as a null marshaller, so its position still gets an
                // entry.
                listItemWriter.writeObject(value?.let { 
                    FieldsMarshaller(it)
                    })
            }
        }
    }

}
