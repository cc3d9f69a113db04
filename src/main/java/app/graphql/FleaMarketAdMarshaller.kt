package app.graphql

import com.taldavan.graphql.FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class FleaMarketAdMarshaller(
    val data: FleaMarketAdQuery.FleaMarketAd
) : l {
    override fun a(writer: r) {
        val fields = FleaMarketAdQuery.FleaMarketAd.responseFields
        writer.c(
            fields[0],
            data.typename
        )
        // medias is written as a list field, with each element written by the supplied closure.
        writer.b(
            fields[1],
            data.medias,
            FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1
        )
    }
}
