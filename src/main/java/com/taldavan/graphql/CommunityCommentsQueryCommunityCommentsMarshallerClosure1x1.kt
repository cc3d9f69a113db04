/*
 * Writes a list of comment edges into a response list writer, turning each edge into a marshaller
 * with CommunityCommentsEdgeMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CommunityCommentsEdgeMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunityCommentsQuery
import kotlin.jvm.internal.Lambda

object CommunityCommentsQueryCommunityCommentsMarshallerClosure1x1 : Lambda<Unit>(2),
    Function2<List<CommunityCommentsQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<CommunityCommentsQuery.Edge?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null element is passed to writeObject as null instead of
    // being skipped.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.let { CommunityCommentsEdgeMarshaller(it) })
    }
  }
}
