/*
 * Marshals an ArgumentValue by writing its value's marshaller as a fragment, adding no fields of
 * its own.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class InputMarshaller(
    val holder: ArgumentValue
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(holder.value.marshaller())
    }
}
