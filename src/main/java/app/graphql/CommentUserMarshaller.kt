/*
 * Writes a CommentUser back to a response: its typename goes under FIELDS2[0], then its fragments
 * object under FIELDS2[1], which is written as null when commentUserFragments is null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommentUserMarshaller(private val user: CreateFleaMarketPostMutation.CommentUser) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(CreateFleaMarketPostMutation.CommentUser.FIELDS2[0], user.typename)

    writer.writeObject(CreateFleaMarketPostMutation.CommentUser.FIELDS2[1],
        user.commentUserFragments?.let { CommentUserFragmentsMarshaller(it) })
  }
}
