package app.graphql

import com.taldavan.graphql.BannerAdQueryBannerAdMarshallerClosure1x1
import com.taldavan.graphql.type.AdDisplayRule
import e.j.a.i.s.l
import e.j.a.i.s.r

class BannerAdMarshaller(val value: BannerAdQuery.BannerAd) : l {
    override fun a(writer: r) {
        val fields = BannerAdQuery.BannerAd.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // The enum is written as its rawValue string; a null rule writes null.
        val displayRule: AdDisplayRule? = value.displayRule
        writer.c(fields[1], displayRule?.rawValue)
        // medias is a list serialized through the closure.
        writer.b(fields[2], value.medias, BannerAdQueryBannerAdMarshallerClosure1x1)
    }
}
