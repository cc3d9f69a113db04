package app.graphql

import com.taldavan.graphql.UpdateFleaMarketPostMutationDataCompanionInvokeUpdateFleaMarketPostClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

public class UpdateFleaMarketPostMapper : k<UpdateFleaMarketPostMutation.Data> {
    /**
     * The object is read by the companion closure; the result stays null when the response has no
     * updateFleaMarketPost.
     */
    public override fun a(responseReader: n): UpdateFleaMarketPostMutation.Data {
        val updateFleaMarketPost = responseReader.e<UpdateFleaMarketPostMutation.UpdateFleaMarketPost>(UpdateFleaMarketPostMutation.Data.FIELDS[0], UpdateFleaMarketPostMutationDataCompanionInvokeUpdateFleaMarketPostClosure1x1)
        return UpdateFleaMarketPostMutation.Data(updateFleaMarketPost = updateFleaMarketPost)
    }
}
