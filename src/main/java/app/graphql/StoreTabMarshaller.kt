/*
 * Writes a StoreTabQuery.StoreTab as three strings (type name, url and name), each under the field
 * at the same index in StoreTab.fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class StoreTabMarshaller(val result: StoreTabQuery.StoreTab) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(StoreTabQuery.StoreTab.fields[0], result.__typename)
        writer.writeString(StoreTabQuery.StoreTab.fields[1], result.url)
        writer.writeString(StoreTabQuery.StoreTab.fields[2], result.name)
    }
}
