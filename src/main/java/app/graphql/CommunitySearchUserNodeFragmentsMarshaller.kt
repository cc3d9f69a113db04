/*
 * Serializes the fragment part of a CommunitySearchUserQuery node by passing the marshaller of its
 * userInfo fragment to writeFragment on the given writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommunitySearchUserNodeFragmentsMarshaller(private val fragments: CommunitySearchUserQuery.Node.Fragments) :
    ResponseFieldMarshaller {
  /**
   * Only the userInfo fragment is written; the fragment writes its own fields, including
   * __typename.
   */
  override fun marshal(writer: ResponseWriter) {
    val userInfo = fragments.userInfo

    writer.writeFragment(userInfo.marshaller())
  }
}
