/*
 * Turns a delete-comment result back into response fields through Apollo's ResponseWriter, pairing
 * each property with the ResponseField at the same FIELDS index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DeleteFleaMarketCommentMarshaller(
  val `data`: DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
) : ResponseFieldMarshaller {
  /**
   * Writes fields in FIELDS order: typename first, then the isOk flag.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[0],
        `data`.__typename)
    // isOk goes through writeBoolean, so FIELDS[1] must be declared as a Boolean field.
    writer.writeBoolean(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[1],
        `data`.isOk)
  }
}
