/*
 * Turns the height, size, ttl and width inputs of a RequestCaptchaMutation into operation
 * variables. marshaller and valueMap check the same defined flags, so an unset input is left out
 * entirely rather than sent as null.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ImageOptionsVariables(private val args: RequestCaptchaMutation) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke {
      // Each value is cast to Int? before writing, so a defined input holding null is still
      // written, as an explicit null.
      if (args.height.defined) it.writeInt("height", args.height.value as Int?)
      if (args.size.defined) it.writeInt("size", args.size.value as Int?)
      if (args.ttl.defined) it.writeInt("ttl", args.ttl.value as Int?)
      if (args.width.defined) it.writeInt("width", args.width.value as Int?)
    }
  }

  override fun valueMap(): Map<String, Any?> {
    // mutableMapOf keeps insertion order, so keys appear as height, size, ttl, width; if only
    // width is defined, the map holds just width.
    val result = mutableMapOf<String, Any?>()
    if (args.height.defined) result["height"] = args.height.value
    if (args.size.defined) result["size"] = args.size.value
    if (args.ttl.defined) result["ttl"] = args.ttl.value
    if (args.width.defined) result["width"] = args.width.value
    return result
  }
}
