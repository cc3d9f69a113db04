/*
 * Builds the CreateFleaMarketComment result from a response reader. It reads the type name, hands
 * the nested comment object to FleaCommentCommentReader, and wraps both values in one object.
 */
package com.taldavan.graphql

import app.graphql.CreateFleaMarketCommentMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object CreateFleaMarketCommentMutationDataCompanionInvokeCreateFleaMarketCommentClosure1x1 : Function1<ResponseReader, CreateFleaMarketCommentMutation.CreateFleaMarketComment> {
  override operator fun invoke(reader: ResponseReader): CreateFleaMarketCommentMutation.CreateFleaMarketComment {
    // Index 0 of RESPONSE_FIELDS holds the type name, which is required, so a null value makes the
    // !! throw NullPointerException.
    val __typename = reader.readString(CreateFleaMarketCommentMutation.CreateFleaMarketComment.RESPONSE_FIELDS[0])!!
    // The result is nullable and is passed on as it is read.
    val comment = reader.readObject<CreateFleaMarketCommentMutation.Comment>(CreateFleaMarketCommentMutation.CreateFleaMarketComment.RESPONSE_FIELDS[1]) { it -> FleaCommentCommentReader.invoke(it) }
    return CreateFleaMarketCommentMutation.CreateFleaMarketComment(
        __typename = __typename,
        comment = comment
    )
  }
}
