/*
 * Serializes an Ads instance into Apollo's response format by writing each property against the
 * matching Ads.FIELDS entry, in index order.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AdsMarshaller(val ads: Ads) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Ads.FIELDS[0], ads.typename)
        writer.writeString(Ads.FIELDS[1], ads.gigaProductId)
        // Enum values are written as their rawValue string, and a null enum writes null.
        writer.writeString(Ads.FIELDS[2], ads.gotoType?.rawValue)
        writer.writeString(Ads.FIELDS[3], ads.gotoUrl)
        writer.writeString(Ads.FIELDS[4], ads.latestPrice)
        writer.writeString(Ads.FIELDS[5], ads.mediaType?.rawValue)
        writer.writeString(Ads.FIELDS[6], ads.mediaUrl)
        writer.writeString(Ads.FIELDS[7], ads.originPrice)
        writer.writeString(Ads.FIELDS[8], ads.productType?.rawValue)
        writer.writeString(Ads.FIELDS[9], ads.subtitle)
        // The cast throws ClassCastException if entry 10 stops being built with forCustomType.
        // writeCustom needs the typed field to convert targs.
        val path = Ads.FIELDS[10] as ResponseField.CustomTypeField
        writer.writeCustom(path, ads.targs)
        writer.writeString(Ads.FIELDS[11], ads.title)
        writer.writeString(Ads.FIELDS[12], ads.youzanId)
    }
}
