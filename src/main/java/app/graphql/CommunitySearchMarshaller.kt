package app.graphql

import com.taldavan.graphql.CommunitySearchUserAndAdsQuerySearchMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes typename, then products as a list via the closure, then the user object or null.
 */
class CommunitySearchMarshaller(val search: CommunitySearchUserAndAdsQuery.Search) : l {

  override fun a(writer: r) {
    writer.c(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[0], search.typename)
    writer.b(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[1], search.products,
        CommunitySearchUserAndAdsQuerySearchMarshallerClosure1x1)
    writer.f(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[2], search.user?.let { CommunitySearchUserMarshaller(it) })
  }
}
