/*
 * Reads the comment object of a flea-market comment mutation field by field, in RESPONSE_FIELDS
 * order. It passes the replyTo and user sub-objects to FleaCommentReplyToReader and
 * FleaCommentUserReader. Only the type name is required, and every other value may be null and is
 * passed on unchanged.
 */
package com.taldavan.graphql

import app.graphql.CreateFleaMarketCommentMutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object FleaCommentCommentReader : Function1<ResponseReader, CreateFleaMarketCommentMutation.Comment> {
  override operator fun invoke(reader: ResponseReader): CreateFleaMarketCommentMutation.Comment {
    val __typename = reader.readString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[0])!!
    val uid = reader.readString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[1])
    // The cast requires RESPONSE_FIELDS[2] to be a CustomTypeField, otherwise it throws
    // ClassCastException before any value is read, and the value is then read as a Long.
    val timestamp = reader.readCustomType<Long>(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
    val cid = reader.readString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[3])
    val content = reader.readString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[4])
    val replyTo = reader.readObject<CreateFleaMarketCommentMutation.ReplyTo>(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[5]) { it -> FleaCommentReplyToReader.invoke(it) }
    val user = reader.readObject<CreateFleaMarketCommentMutation.User>(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[6]) { it -> FleaCommentUserReader.invoke(it) }
    // Values are placed by position, not by local name: field 1 goes to content, field 3 to
    // objectId and field 4 to replyUserName.
    return CreateFleaMarketCommentMutation.Comment(
        __typename = __typename,
        content = uid,
        createdAt = timestamp,
        objectId = cid,
        replyUserName = content,
        replyTo = replyTo,
        user = user
    )
  }
}
