/*
 * Builds FleaMarketQuery.Data from a response reader by reading the one object field described by
 * Data.FIELDS[0]. The nested object is read through the supplied reader object before it is placed
 * in Data.
 */
package app.graphql

import com.taldavan.graphql.FleaMarketQueryDataCompanionInvokeFleaMarketClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FleaMarketQueryParser() : ResponseFieldMapper<FleaMarketQuery.Data> {
  public override fun map(responseReader: ResponseReader): FleaMarketQuery.Data {
    val fleaMarket = responseReader.readObject<FleaMarketQuery.FleaMarket>(
        FleaMarketQuery.Data.FIELDS[0], FleaMarketQueryDataCompanionInvokeFleaMarketClosure1x1)

    return FleaMarketQuery.Data(
      fleaMarket = fleaMarket
    )
  }
}
