package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

class AdsMarshaller(val ads: Ads) : l {

    override fun a(writer: r) {
        writer.c(Ads.FIELDS[0], ads.typename)
        writer.c(Ads.FIELDS[1], ads.gigaProductId)
        // Enum fields are written by raw value, so a null enum writes null.
        writer.c(Ads.FIELDS[2], ads.gotoType?.rawValue)
        writer.c(Ads.FIELDS[3], ads.gotoUrl)
        writer.c(Ads.FIELDS[4], ads.latestPrice)
        writer.c(Ads.FIELDS[5], ads.mediaType?.rawValue)
        writer.c(Ads.FIELDS[6], ads.mediaUrl)
        writer.c(Ads.FIELDS[7], ads.originPrice)
        writer.c(Ads.FIELDS[8], ads.productType?.rawValue)
        writer.c(Ads.FIELDS[9], ads.subtitle)
        // Only this slot is a custom scalar field, so it is cast to CustomTypeField and written
        // through a separate method; the cast fails if FIELDS[10] is ever changed to another kind.
        val path = Ads.FIELDS[10] as ResponseField.CustomTypeField
        writer.a(path, ads.targs)
        writer.c(Ads.FIELDS[11], ads.title)
        writer.c(Ads.FIELDS[12], ads.youzanId)
    }
}
