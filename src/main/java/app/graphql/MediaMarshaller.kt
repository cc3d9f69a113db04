/*
 * Writes a ScreenSplashAdQuery.Media back to a response writer with one call per field, following
 * the index order of Media.FIELDS from 0 to 11, and turns enums into their raw strings.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class MediaMarshaller(val media: ScreenSplashAdQuery.Media) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[0], media.__typename)
        // Indices 1 and 9 are cast to CustomTypeField because writeCustom requires one. The cast
        // throws ClassCastException if FIELDS is reordered so that a non-custom entry lands at
        // either index.
        writer.writeCustom(ScreenSplashAdQuery.Media.FIELDS[1] as ResponseField.CustomTypeField, media.endAt)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[2], media.endVersion)
        // An enum is written as its rawValue string, or as null when the enum itself is null.
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[3], media.gotoType?.rawValue)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[4], media.gotoUrl)
        writer.writeInt(ScreenSplashAdQuery.Media.FIELDS[5], media.interval)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[6], media.mediaType?.rawValue)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[7], media.mediaUrl)
        writer.writeInt(ScreenSplashAdQuery.Media.FIELDS[8], media.skipableAfterSeconds)
        writer.writeCustom(ScreenSplashAdQuery.Media.FIELDS[9] as ResponseField.CustomTypeField, media.startAt)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[10], media.startVersion)
        writer.writeString(ScreenSplashAdQuery.Media.FIELDS[11], media.uuid)
    }
}
