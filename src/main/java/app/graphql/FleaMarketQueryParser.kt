package app.graphql

import com.taldavan.graphql.FleaMarketQueryDataCompanionInvokeFleaMarketClosure1x1

class FleaMarketQueryParser() : e.j.a.i.s.k<FleaMarketQuery.Data> {
  /**
   * Reads FIELDS[0]; a null fleaMarket in the response yields Data with fleaMarket null.
   */
  public override fun a(responseReader: e.j.a.i.s.n): FleaMarketQuery.Data {
    val fleaMarket = responseReader.e<FleaMarketQuery.FleaMarket>(
        FleaMarketQuery.Data.FIELDS[0], FleaMarketQueryDataCompanionInvokeFleaMarketClosure1x1)

    return FleaMarketQuery.Data(
      fleaMarket = fleaMarket
    )
  }
}
