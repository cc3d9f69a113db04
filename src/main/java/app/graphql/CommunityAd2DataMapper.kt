/*
 * Builds CommunityAd2Query.Data from a response by reading its single communityAd object field.
 */
package app.graphql

import com.taldavan.graphql.CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommunityAd2DataMapper : ResponseFieldMapper<CommunityAd2Query.Data> {

  override fun map(responseReader: ResponseReader): CommunityAd2Query.Data {
    // The closure object is passed as the object reader for the nested fields, and a null result
    // is accepted because communityAd is nullable.
    return CommunityAd2Query.Data(responseReader.readObject(CommunityAd2Query.Data.FIELDS[0],
        CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1))
  }

}
