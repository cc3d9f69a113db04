/*
 * Writes the user-info fragment of a comments-query user into a ResponseWriter, with no type name
 * of its own.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FleaMarketCommentsUserFragmentsMarshaller(
  val input: FleaMarketCommentsQuery.User.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // userInfo is read without a null check, so the fragment must be present.
    val comments = input.userInfo
    // Writes only the comments fragment; other fields of input are not written by this marshaller.
    writer.writeFragment(comments.marshaller())
  }
}
