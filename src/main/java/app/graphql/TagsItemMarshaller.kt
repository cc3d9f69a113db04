/*
 * Writes a TagsItem's five properties to a ResponseWriter in FIELDS order: typename, value, title,
 * desc, icon.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal class TagsItemMarshaller(
    val value: TagsItem
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(value) {
            writer.writeString(TagsItem.FIELDS[0], typename)
            // this.value is the TagsItem's own value, not the marshaller property of the same
            // name.
            writer.writeInt(TagsItem.FIELDS[1], this.value)
            writer.writeString(TagsItem.FIELDS[2], title)
            writer.writeString(TagsItem.FIELDS[3], desc)
            writer.writeString(TagsItem.FIELDS[4], icon)
        }
    }
}
