/*
 * Serializes the replyTo object of a created comment, which holds a user-info fragment behind its
 * type name.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only typename is written directly; remaining fields come from the fragments marshaller sharing
 * the same writer.
 */
class CreateFleaMarketCommentReplyToMarshaller(val block: CreateFleaMarketCommentMutation.ReplyTo) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(CreateFleaMarketCommentMutation.ReplyTo.RESPONSE_FIELDS[0], block.__typename)
    // fragments.userInfo is used without a null check, so the fragment must be present.
    writer.writeFragment(block.fragments.userInfo.marshaller())
  }
}
