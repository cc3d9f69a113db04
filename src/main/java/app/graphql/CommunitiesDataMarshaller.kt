package app.graphql

import com.taldavan.graphql.CommunitiesQueryCommunitiesMarshallerClosure1x1

class CommunitiesDataMarshaller(val data: CommunitiesQuery.Communities) : e.j.a.i.s.l {

    override fun a(writer: e.j.a.i.s.r) {
        writer.c(CommunitiesQuery.Communities.FIELDS[0], data.typename)
        // Field order must match the FIELDS array indices: typename, edges, then pageInfo.
        writer.b(CommunitiesQuery.Communities.FIELDS[1], data.edges, CommunitiesQueryCommunitiesMarshallerClosure1x1)
        writer.f(CommunitiesQuery.Communities.FIELDS[2], OrderMarshaller(data.pageInfo))
    }
}
