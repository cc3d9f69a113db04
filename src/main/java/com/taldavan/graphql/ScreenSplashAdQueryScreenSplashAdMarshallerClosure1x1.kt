/*
 * Writes a nullable list of Media into a response list, wrapping each element in MediaMarshaller
 * and keeping the list's order.
 */
package com.taldavan.graphql

import app.graphql.MediaMarshaller
import app.graphql.ScreenSplashAdQuery.Media
import com.apollographql.apollo.api.internal.ResponseWriter

object ScreenSplashAdQueryScreenSplashAdMarshallerClosure1x1 :
    Function2<List<Media?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(it: List<Media?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (it != null) {
            for (media in it) {
                val value = if (media != null) {
                    MediaMarshaller(media)
                } else {
                    // Null elements are still written, as null objects, so positions match the
                    // input list; a null list writes nothing.
                    null
                }
                listItemWriter.writeObject(value)
            }
        }
    }
}
