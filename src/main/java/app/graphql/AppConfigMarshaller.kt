/*
 * Serializes a MainTagsQuery.AppConfig2 back into response form. It writes __typename and then the
 * homeTabs list at FIELDS indices 0 and 1, and a closure object writes each list item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.MainTagsQueryAppConfigMarshallerClosure1x1

internal class AppConfigMarshaller(val appConfig: MainTagsQuery.AppConfig2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(appConfig) {
            writer.writeString(MainTagsQuery.AppConfig2.FIELDS[0], __typename)
            writer.writeList(MainTagsQuery.AppConfig2.FIELDS[1], homeTabs, MainTagsQueryAppConfigMarshallerClosure1x1)
        }
    }
}
