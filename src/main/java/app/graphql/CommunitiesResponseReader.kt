/*
 * Maps a communities response to CommunitiesQuery.Data. It reads the single object at
 * Data.FIELDS[0], and the imported closure maps that object's inner fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.CommunitiesQueryDataCompanionInvokeCommunitiesClosure1x1

class CommunitiesResponseReader(): ResponseFieldMapper<CommunitiesQuery.Data> {

  override fun map(responseReader: ResponseReader): CommunitiesQuery.Data {
    val communities : CommunitiesQuery.Communities? =
        responseReader.readObject(CommunitiesQuery.Data.FIELDS[0], CommunitiesQueryDataCompanionInvokeCommunitiesClosure1x1)

    return CommunitiesQuery.Data(communities)
  }
}
