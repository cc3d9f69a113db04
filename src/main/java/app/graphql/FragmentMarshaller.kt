/*
 * Writes an AdStateMutation.Data into a ResponseWriter as five fields, in FIELDS order: four
 * strings and one int, targs, at index 3. Each value goes to the ResponseField at the same index,
 * so reordering FIELDS changes where each value is written.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FragmentMarshaller(val data: AdStateMutation.Data): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AdStateMutation.Data.FIELDS[0], data.__typename)
        writer.writeString(AdStateMutation.Data.FIELDS[1], data.variables)
        writer.writeString(AdStateMutation.Data.FIELDS[2], data.action)
        writer.writeInt(AdStateMutation.Data.FIELDS[3], data.targs)
        writer.writeString(AdStateMutation.Data.FIELDS[4], data.queryDocument)
    }
}
