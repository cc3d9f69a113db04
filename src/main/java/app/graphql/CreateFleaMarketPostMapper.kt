package app.graphql

import com.taldavan.graphql.CreateFleaMarketPostMutationDataCompanionInvokeCreateFleaMarketPostClosure1x1

class CreateFleaMarketPostMapper : e.j.a.i.s.k<CreateFleaMarketPostMutation.Data> {
  /**
   * Reads only FIELDS[0]; a null object yields Data with createFleaMarketPost null.
   */
  override fun a(responseReader: e.j.a.i.s.n): CreateFleaMarketPostMutation.Data {
    val createFleaMarketPost =
        responseReader.e(CreateFleaMarketPostMutation.Data.FIELDS[0],
        CreateFleaMarketPostMutationDataCompanionInvokeCreateFleaMarketPostClosure1x1)
    return CreateFleaMarketPostMutation.Data(
        createFleaMarketPost = createFleaMarketPost
    )
  }
}
