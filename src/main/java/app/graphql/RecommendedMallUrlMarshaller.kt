/*
 * Writes one recommended mall link back to response form as three string fields: the type name,
 * the url and the wxPath value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.ShopUrlQuery.RecommendedMallUrl as ContainerItem

/**
 * Writes three string fields by index, so ContainerItem.FIELDS order must match typeName, url,
 * wxPath.
 */
class RecommendedMallUrlMarshaller(val data: ContainerItem) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Reads the shared FIELDS array once, so it must hold at least three entries for indices 0 to
    // 2.
    val fields = ContainerItem.FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeString(fields[1], data.url)
    writer.writeString(fields[2], data.wxPath)
  }
}
