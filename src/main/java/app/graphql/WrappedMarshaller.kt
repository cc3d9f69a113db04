/*
 * Writes a CommunityCommentsQuery.PageInfo, imported as PageInfoQuery, through a ResponseWriter.
 * __typename goes to FIELDS[0], and then WrapperMarshaller writes the fragments object to the same
 * writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunityCommentsQuery as PageInfoQuery

class WrappedMarshaller(

  val source : PageInfoQuery.PageInfo
) : ResponseFieldMarshaller {

  override fun marshal(writer : ResponseWriter) {

    writer.writeString(PageInfoQuery.PageInfo.FIELDS[0], this@WrappedMarshaller.source.__typename)
    val fragments = this@WrappedMarshaller.source.fragments
    WrapperMarshaller(fragments
    ).marshal(writer)
  }
}
