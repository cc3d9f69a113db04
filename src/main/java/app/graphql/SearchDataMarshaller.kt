package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the type name first and then delegates the remaining fields to the fragments marshaller
 * on the same writer.
 */
class SearchDataMarshaller(val data: SearchResultData) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(SearchResultData.FIELDS[0], data.typename)
        SearchResultFragmentsMarshaller(data.fragments).marshal(writer)
    }

}
