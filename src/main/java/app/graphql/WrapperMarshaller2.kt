package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class WrapperMarshaller2(
    val data: CommunitySearchQuery.Search
) : l {
    override fun a(writer: r) {
        val fields = CommunitySearchQuery.Search.RESPONSE_FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        // A null community is written as null and no nested marshaller is created.
        writer.f(
            fields[1],
            data.community
                ?.let { SearchCommunityMarshaller(it) }
        )
    }
}
