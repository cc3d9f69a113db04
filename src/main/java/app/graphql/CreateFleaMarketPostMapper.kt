/*
 * Builds CreateFleaMarketPostMutation.Data from a response reader by reading the single object
 * field at Data.FIELDS[0] and wrapping it. This mapper and the Data marshaller must therefore
 * agree on that field index.
 */
package app.graphql

import com.taldavan.graphql.CreateFleaMarketPostMutationDataCompanionInvokeCreateFleaMarketPostClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateFleaMarketPostMapper : ResponseFieldMapper<CreateFleaMarketPostMutation.Data> {
  override fun map(responseReader: ResponseReader): CreateFleaMarketPostMutation.Data {
    val createFleaMarketPost =
        responseReader.readObject(CreateFleaMarketPostMutation.Data.FIELDS[0],
        CreateFleaMarketPostMutationDataCompanionInvokeCreateFleaMarketPostClosure1x1)
    return CreateFleaMarketPostMutation.Data(
        createFleaMarketPost = createFleaMarketPost
    )
  }
}
