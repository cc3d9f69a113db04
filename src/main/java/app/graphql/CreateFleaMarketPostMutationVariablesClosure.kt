/*
 * Supplies the variables of CreateFleaMarketPostMutation in two forms: an InputFieldMarshaller
 * that streams them into the request JSON, and a valueMap for lookup. Both start from the seven
 * required fields and add isNew, tagId and wearAndTear only when their input wrapper reports
 * defined. The two must therefore be edited together.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateFleaMarketPostMutationVariablesClosure(
    private val mutation: CreateFleaMarketPostMutation
) : Operation.Variables() {
  /**
   * Converts the input fields to a GraphQL JSON object
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
      writer.writeString("contact", mutation.contact)
      writer.writeString("description", mutation.description)
      // Each image is written as its own list item, in list order; an empty list still writes the
      // key.
      writer.writeList("images") { listItemWriter -> mutation.images.forEach { listItemWriter.writeString(it) } }
      writer.writeBoolean("isPostFree", mutation.isPostFree)
      writer.writeDouble("price", mutation.price)
      // region follows the same per-item pattern as images, with one writeString per entry.
      writer.writeList("region") { listItemWriter -> mutation.region.forEach { listItemWriter.writeString(it) } }
      writer.writeString("title", mutation.title)
      // isNew and tagId are written only when .b is set, so an unset value is left out of the JSON
      // rather than sent as null; the required fields above are always written.
      if (mutation.isNew.defined) {
        writer.writeBoolean("isNew", mutation.isNew.value)
      }
      if (mutation.tagId.defined) {
        writer.writeString("tagId", mutation.tagId.value)
      }
      // wearAndTear is sent with writeInt, so the input value is an integer even though the
      // response post marshallers write wearAndTear as a string.
      if (mutation.wearAndTear.defined) {
        writer.writeInt("wearAndTear", mutation.wearAndTear.value)
      }
    }
  }

  /**
   * Must list the same keys under the same condition as b(), so the variables map and the written
   * JSON agree.
   */
  override fun valueMap(): Map<String, Any?> = mapOf(
    "contact" to mutation.contact,
    "description" to mutation.description,
    "images" to mutation.images,
    "isPostFree" to mutation.isPostFree,
    "price" to mutation.price,
    "region" to mutation.region,
    "title" to mutation.title
  ).let {
    // Each optional key is added with map plus, which returns a new map; with all three optional
    // values defined the result has ten entries, and with none it has seven.
    if (mutation.isNew.defined) {
      it + ("isNew" to mutation.isNew.value)
    } else {
      it
    }
  }.let {
    if (mutation.tagId.defined) {
      it + ("tagId" to mutation.tagId.value)
    } else {
      it
    }
  }.let {
    if (mutation.wearAndTear.defined) {
      it + ("wearAndTear" to mutation.wearAndTear.value)
    } else {
      it
    }
  }
}
