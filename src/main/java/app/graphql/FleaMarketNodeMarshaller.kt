/*
 * Writes a FleaMarketQuery.Node back out through a ResponseWriter, one call per entry of
 * Node.FIELDS from index 0 to 18, matching each property to its field by position. Plain scalars
 * use the typed write methods, and lists hand their items to closure objects. Nested tag and user
 * objects are wrapped in their own marshallers, and custom scalars go through writeCustom.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketQueryNodeMarshallerClosure1x1
import com.taldavan.graphql.FleaMarketQueryNodeMarshallerClosure1x2
import com.taldavan.graphql.FleaMarketQueryNodeMarshallerClosure1x3

internal class FleaMarketNodeMarshaller(
    val node: FleaMarketQuery.Node
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(node) {
            writer.writeString(FleaMarketQuery.Node.FIELDS[0], __typename)
            writer.writeString(FleaMarketQuery.Node.FIELDS[1], wearAndTear)
            writer.writeList(FleaMarketQuery.Node.FIELDS[2], images, FleaMarketQueryNodeMarshallerClosure1x1)
            writer.writeBoolean(FleaMarketQuery.Node.FIELDS[3], isNew)
            writer.writeString(FleaMarketQuery.Node.FIELDS[4], contact)
            // writeCustom accepts only a CustomTypeField, so FIELDS entries 5, 7 and 17 must be
            // custom-type fields or these casts throw ClassCastException.
            writer.writeCustom(FleaMarketQuery.Node.FIELDS[5] as ResponseField.CustomTypeField, createdAt)
            writer.writeString(FleaMarketQuery.Node.FIELDS[6], description)
            writer.writeCustom(FleaMarketQuery.Node.FIELDS[7] as ResponseField.CustomTypeField, id)
            // A null tag, like a null user below, is written as a null object rather than skipped.
            writer.writeObject(FleaMarketQuery.Node.FIELDS[8], tag?.let { FleaMarketTagMarshaller(it) })
            writer.writeList(FleaMarketQuery.Node.FIELDS[9], imageUrls, FleaMarketQueryNodeMarshallerClosure1x2)
            writer.writeBoolean(FleaMarketQuery.Node.FIELDS[10], isSoldOut)
            writer.writeString(FleaMarketQuery.Node.FIELDS[11], objectId)
            writer.writeDouble(FleaMarketQuery.Node.FIELDS[12], price)
            writer.writeList(FleaMarketQuery.Node.FIELDS[13], region, FleaMarketQueryNodeMarshallerClosure1x3)
            writer.writeBoolean(FleaMarketQuery.Node.FIELDS[14], isHide)
            writer.writeBoolean(FleaMarketQuery.Node.FIELDS[15], isPostFree)
            writer.writeString(FleaMarketQuery.Node.FIELDS[16], title)
            writer.writeCustom(FleaMarketQuery.Node.FIELDS[17] as ResponseField.CustomTypeField, updatedAt)
            writer.writeObject(FleaMarketQuery.Node.FIELDS[18], user?.let { ListMarshaller(it) })
        }
    }
}
