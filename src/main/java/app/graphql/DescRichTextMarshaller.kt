/*
 * Writes a rich-text description entry of the imported query type into Apollo's ResponseWriter:
 * type name, color and text value, one string write each.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.TaldaVanToolsQuery.DescRichText

/**
 * Writes DescRichText back out field by field, in the order of DescRichText.FIELDS.
 */
class DescRichTextMarshaller(descRichText: DescRichText) : ResponseFieldMarshaller {
    /**
     * Stored copy of the constructor argument; marshal reads it and never changes it.
     */
    val descRichText: DescRichText = descRichText

    override fun marshal(writer: ResponseWriter) {
                // The index of each write must match the FIELDS entry for that property, or values
                // land under the wrong keys.
                writer.writeString(DescRichText.FIELDS[0], descRichText.__typename)
                // color and value both go through writeString, so FIELDS[1] and FIELDS[2] must be
                // string-typed fields.
                writer.writeString(DescRichText.FIELDS[1], descRichText.color)
                writer.writeString(DescRichText.FIELDS[2], descRichText.value)           
    }
}
