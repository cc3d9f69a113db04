/*
 * Writes one rich text subtitle back to response form as three strings: type name, colour and
 * value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Wraps one subtitle. marshal can be called repeatedly and writes the same fields each time.
 */
class SubTitleRichTextMarshaller(
  val `data`: TaldaVanToolsQuery.SubTitleRichText
) : ResponseFieldMarshaller {
  /**
   * Writes typename, color and value by index in FIELDS order.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[0],
      data.__typename
    )
    writer.writeString(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[1],
      data.color
    )
    writer.writeString(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[2],
      data.value
    )
  }
}
