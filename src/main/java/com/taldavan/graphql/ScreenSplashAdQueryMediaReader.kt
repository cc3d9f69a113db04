/*
 * Builds a splash-ad Media from twelve response fields that are passed positionally to its
 * constructor. Fields 3 and 6 are enum names converted through AdGotoType and AdMediaType.
 */
package com.taldavan.graphql

import app.graphql.ScreenSplashAdQuery.Media
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType

object ScreenSplashAdQueryMediaReader : Function1<ResponseReader, Media> {
    override fun invoke(reader: ResponseReader): Media {
        // Twelve positional fields; the two custom-type fields (indices one and nine) must be
        // declared as CustomTypeField or the cast throws.
        val FIELDS = Media.FIELDS
        // Argument order must follow Media's constructor. For fields 3 and 6, safeValueOf runs
        // only when a string is present, so a missing value stays null. Only index 0 is required.
        return Media(
            reader.readString(FIELDS[0])!!,
            reader.readCustomType<Long>(FIELDS[1] as ResponseField.CustomTypeField),
            reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3])?.let { AdGotoType.Companion.safeValueOf(it) },
            reader.readString(FIELDS[4]),
            reader.readInt(FIELDS[5]),
            reader.readString(FIELDS[6])?.let { AdMediaType.Companion.safeValueOf(it) },
            reader.readString(FIELDS[7]),
            reader.readInt(FIELDS[8]),
            reader.readCustomType<Long>(FIELDS[9] as ResponseField.CustomTypeField),
            reader.readString(FIELDS[10]),
            reader.readString(FIELDS[11])
        )
    }
}
