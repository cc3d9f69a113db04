/*
 * Serializes CommunitiesQuery's PageInfo, imported under the alias PageInfoQuery. It writes
 * __typename and then runs SimpleScalarMarshaller on the fragments inside the same object, so the
 * page info fields appear flat beside the type name.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitiesQuery as PageInfoQuery

class CommunitiesPageInfoMarshaller(val value: PageInfoQuery.PageInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Only __typename is written directly; the rest comes from the fragments.
        writer.writeString(PageInfoQuery.PageInfo.FIELDS[0], value.__typename)
        // Fragment fields are written into the same writer.
        SimpleScalarMarshaller(value.fragments).marshal(writer)
    }
}
