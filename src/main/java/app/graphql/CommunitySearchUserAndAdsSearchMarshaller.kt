/*
 * Serializes the search result of CommunitySearchUserAndAdsQuery, indexed by
 * Search.RESPONSE_FIELDS, and hands the nested user object to
 * CommunitySearchUserAndAdsUserMarshaller.
 */
package app.graphql

import com.taldavan.graphql.CommunitySearchUserAndAdsQuerySearchMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes typename, then products as a list via the closure, then the user object or null.
 */
class CommunitySearchUserAndAdsSearchMarshaller(val search: CommunitySearchUserAndAdsQuery.Search) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[0], search.__typename)
    // products is passed straight to writeList, and the imported closure receives each element
    // together with the item writer for it.
    writer.writeList(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[1], search.products,
        CommunitySearchUserAndAdsQuerySearchMarshallerClosure1x1)
    // The user marshaller is created only for a non-null user, so it never has to handle null.
    writer.writeObject(CommunitySearchUserAndAdsQuery.Search.RESPONSE_FIELDS[2], search.user?.let { CommunitySearchUserAndAdsUserMarshaller(it) })
  }
}
