/*
 * Writes a MainTagsQuery.HomeTab into a ResponseWriter, filling the typename, name and url string
 * fields by position from HomeTab.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TagMarshaller(
    private val homeTab: MainTagsQuery.HomeTab,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = MainTagsQuery.HomeTab.FIELDS
        writer.writeString(fields[0], homeTab.__typename)
        writer.writeString(fields[1], homeTab.name)
        writer.writeString(fields[2], homeTab.url)
    }
}
