/*
 * Builds UpdateFleaMarketPostMutation.Data from a ResponseReader by reading the one top-level
 * object at Data.FIELDS[0] and wrapping it. The mutation's responseFieldMapper() returns a new
 * instance of this stateless mapper.
 */
package app.graphql

import com.taldavan.graphql.UpdateFleaMarketPostMutationDataCompanionInvokeUpdateFleaMarketPostClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class UpdateFleaMarketPostMapper : ResponseFieldMapper<UpdateFleaMarketPostMutation.Data> {
    public override fun map(responseReader: ResponseReader): UpdateFleaMarketPostMutation.Data {
        // Data takes a nullable value here, which matches that field being flagged optional in
        // Data.FIELDS.
        val updateFleaMarketPost = responseReader.readObject<UpdateFleaMarketPostMutation.UpdateFleaMarketPost>(UpdateFleaMarketPostMutation.Data.FIELDS[0], UpdateFleaMarketPostMutationDataCompanionInvokeUpdateFleaMarketPostClosure1x1)
        return UpdateFleaMarketPostMutation.Data(updateFleaMarketPost = updateFleaMarketPost)
    }
}
