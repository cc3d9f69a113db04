/*
 * Writes the tools section of the tools query back to response form: the type name string, then
 * the conf list, whose items are written by a separate list writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.TaldaVanToolsQuery.TaldavanTools
import com.taldavan.graphql.TaldaVanToolsQueryTaldavanToolsMarshallerClosure1x1

/**
 * Writes __typename, then the conf list, using TaldavanTools.FIELDS indexes 0 and 1.
 */
class TaldaVanToolsQueryTaldavanToolsMarshaller(val tools: TaldavanTools) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // FIELDS.get(0) is the same array access as FIELDS[0].
        writer.writeString(
            TaldavanTools.FIELDS.get(0),
            tools.__typename
        )
        // The passed list writer decides how each conf element is written.
        writer.writeList(
            TaldavanTools.FIELDS.get(1),
            tools.conf,
            TaldaVanToolsQueryTaldavanToolsMarshallerClosure1x1
        )
    }
}
