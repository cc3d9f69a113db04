/*
 * Reads the updateFleaMarketPost result object: first its type name, then the nested post. Reading
 * the post is handed to UpdateFleaMarketPostMutationPostReader, which receives the reader that
 * readObject supplies for that object.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateFleaMarketPostMutation

object UpdateFleaMarketPostMutationDataCompanionInvokeUpdateFleaMarketPostClosure1x1 : Function1<ResponseReader, UpdateFleaMarketPostMutation.UpdateFleaMarketPost> {
    override fun invoke(reader: ResponseReader): UpdateFleaMarketPostMutation.UpdateFleaMarketPost = reader.run {
        // The lambda's reader parameter shadows the outer one, so the post reader works on the
        // nested object's reader, not on the outer result. A null type name throws through !!.
        UpdateFleaMarketPostMutation.UpdateFleaMarketPost(
                typename = readString(UpdateFleaMarketPostMutation.UpdateFleaMarketPost.FIELDS[0])!!,
                post = readObject<UpdateFleaMarketPostMutation.Post>(UpdateFleaMarketPostMutation.UpdateFleaMarketPost.FIELDS[1]) { reader ->
                    UpdateFleaMarketPostMutationPostReader.invoke(reader)
                }
                )
    }
}
