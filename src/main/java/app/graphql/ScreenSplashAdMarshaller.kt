/*
 * Writes a ScreenSplashAd back in the order of ScreenSplashAd.FIELDS: first the typename, then
 * uuidsHash, then the displayRule raw string (null when there is no rule). Last comes the medias
 * list, whose items ScreenSplashAdQueryScreenSplashAdMarshallerClosure1x1 writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.ScreenSplashAdQuery.ScreenSplashAd
import com.taldavan.graphql.ScreenSplashAdQueryScreenSplashAdMarshallerClosure1x1

class ScreenSplashAdMarshaller(private val data: ScreenSplashAd) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ScreenSplashAd.FIELDS
        with(writer) {
            this?.writeString(fields[0], data.__typename)
            this?.writeString(fields[1], data.uuidsHash)
            this?.writeString(fields[2],data.displayRule?.rawValue)
            this?.writeList(fields[3],data.medias, ScreenSplashAdQueryScreenSplashAdMarshallerClosure1x1)
        }
    }
}
