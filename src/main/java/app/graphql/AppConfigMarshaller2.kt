/*
 * Writes a StoreTabQuery.AppConfig into an Apollo ResponseWriter: first its type name, then its
 * store tab list, each under the field at the matching index.
 */
package app.graphql

import com.taldavan.graphql.StoreTabQueryAppConfigMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AppConfigMarshaller2(val data: StoreTabQuery.AppConfig) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(StoreTabQuery.AppConfig.fields[0], data.__typename)
        writer.writeList(StoreTabQuery.AppConfig.fields[1], data.storeTabs, StoreTabQueryAppConfigMarshallerClosure1x1)
    }
}
