/*
 * Writes a PageInfo.Fragments value as a string at FIELDS[0] followed by a boolean at FIELDS[1].
 * Each value goes to the field at the same index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FragmentListMarshaller(val data: PageInfo.Fragments): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PageInfo.Fragments.FIELDS[0], data.typename)
        writer.writeBoolean(PageInfo.Fragments.FIELDS[1], data.data)
    }
}
