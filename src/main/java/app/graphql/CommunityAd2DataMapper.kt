package app.graphql

import com.taldavan.graphql.CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1

/**
 * Reads the optional communityAd object; nested parsing is delegated to the closure.
 */
class CommunityAd2DataMapper : e.j.a.i.s.k<CommunityAd2Query.Data> {

  override fun a(responseReader: e.j.a.i.s.n): CommunityAd2Query.Data {
    return CommunityAd2Query.Data(responseReader.e(CommunityAd2Query.Data.FIELDS[0],
        CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1))
  }

}
