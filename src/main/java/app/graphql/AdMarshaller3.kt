/*
 * Writes one CommunityAd2Query.Media ad item into an Apollo ResponseWriter, one field at a time.
 * Each call pairs index n of Media.FIELDS with the matching property, so the indexes here must
 * follow that array's order. Enum fields are written as their rawValue strings, and a null enum
 * writes null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AdMarshaller3  constructor(
    val data : CommunityAd2Query.Media
): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunityAd2Query.Media.FIELDS[0], data.__typename)
        writer.writeString(CommunityAd2Query.Media.FIELDS[1], data.gotoType?.rawValue)
        writer.writeString(CommunityAd2Query.Media.FIELDS[2], data.gotoUrl)
        writer.writeString(CommunityAd2Query.Media.FIELDS[3], data.mediaType?.rawValue)
        writer.writeString(CommunityAd2Query.Media.FIELDS[4], data.mediaUrl)
        writer.writeString(CommunityAd2Query.Media.FIELDS[5], data.latestPrice)
        writer.writeString(CommunityAd2Query.Media.FIELDS[6], data.subtitle)
        // targs goes through the custom scalar adapters. The cast throws ClassCastException unless
        // FIELDS[7] was built as a custom type field.
        writer.writeCustom(CommunityAd2Query.Media.FIELDS[7] as ResponseField.CustomTypeField, data.targs)
        writer.writeString(CommunityAd2Query.Media.FIELDS[8], data.title)
        writer.writeString(CommunityAd2Query.Media.FIELDS[9], data.originPrice)
    }

}
