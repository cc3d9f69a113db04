/*
 * Writes an UpdateFleaMarketPostMutation.Post to a ResponseWriter field by field, in the exact
 * order of Post.FIELDS. Each index must stay aligned with that array.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.UpdateFleaMarketPostMutationPostMarshallerClosure1x1
import com.taldavan.graphql.UpdateFleaMarketPostMutationPostMarshallerClosure1x2

class PostMarshaller3(private val data: UpdateFleaMarketPostMutation.Post) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val fields = UpdateFleaMarketPostMutation.Post.FIELDS
    writer.writeString(fields[0], data.typename)
    // writeCustom needs a CustomTypeField, so this cast throws ClassCastException if FIELDS[1] is
    // not declared as a custom-type field. The same holds for FIELDS[11].
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, data.id)
    writer.writeString(fields[2], data.objectId)
    writer.writeString(fields[3], data.title)
    writer.writeDouble(fields[4], data.price)
    writer.writeString(fields[5], data.description)
    // The list closures passed here write each element of imageUrls and region.
    writer.writeList(fields[6], data.imageUrls, UpdateFleaMarketPostMutationPostMarshallerClosure1x1)
    writer.writeList(fields[7], data.region, UpdateFleaMarketPostMutationPostMarshallerClosure1x2)
    writer.writeString(fields[8], data.contact)
    writer.writeBoolean(fields[9], data.isSoldOut)
    writer.writeBoolean(fields[10], data.isPostFree)
    writer.writeCustom(fields[11] as ResponseField.CustomTypeField, data.updatedAt)
    writer.writeString(fields[12], data.wearAndTear)
  }
}
