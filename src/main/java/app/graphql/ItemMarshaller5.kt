/*
 * Writes a CreateStationCommentMutation.CreateStationComment through a ResponseWriter. __typename
 * and objectId go to the first two RESPONSE_FIELDS entries, in that order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller5(

  val source : CreateStationCommentMutation.CreateStationComment
) : ResponseFieldMarshaller {

  override fun marshal(writer : ResponseWriter) {

    val fields = CreateStationCommentMutation.CreateStationComment.RESPONSE_FIELDS
    writer.writeString(fields[0], this@ItemMarshaller5.source.__typename)
    writer.writeString(fields[1], this@ItemMarshaller5.source.objectId)
  }
}
