/*
 * Turns the delete-flea-market-comment response object into its model by reading a required string
 * and then a nullable boolean, each by its FIELDS index.
 */
package com.taldavan.graphql

import app.graphql.DeleteFleaMarketCommentMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1:
    (ResponseReader) -> DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
{
  override operator fun invoke(reader: ResponseReader):
      DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
  {
    // If index 0 reads null, the !! throws NullPointerException instead of building a partial
    // object.
    val comment = DeleteFleaMarketCommentMutation.DeleteFleaMarketComment(
        reader.readString(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[0])!!,
        reader.readBoolean(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[1]))
    return comment
  }
}
