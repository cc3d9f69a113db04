package com.taldavan.graphql

import app.graphql.DeleteFleaMarketCommentMutation
import e.j.a.i.s.n

object DeleteFleaMarketCommentMutationDataCompanionInvokeDeleteFleaMarketCommentClosure1x1:
    (n) -> DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
{
  override operator fun invoke(reader: n):
      DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
  {
    val comment = DeleteFleaMarketCommentMutation.DeleteFleaMarketComment(
        reader.g(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.RESPONSE_FIELDS[0])!!,
        reader.c(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.RESPONSE_FIELDS[1]))
    return comment
  }
}
