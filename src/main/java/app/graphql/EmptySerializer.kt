package app.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * An input field marshaller that writes no fields.
 */
class EmptySerializer : InputFieldMarshaller {

    /**
     * Intentionally writes nothing, for operations without input variables.
     */
    override fun marshal(writer: InputFieldWriter) {
    }

}
