/*
 * Writes a ProgressCallback's type name and progress flag at responseFields positions 0 and 1, so
 * the two must stay in the same order as that descriptor array.
 */
package app.graphql

import app.graphql.ProgressCallbackData.ProgressCallback
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller12(val data: ProgressCallback) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ProgressCallback.responseFields[0], data.typename)
        writer.writeBoolean(ProgressCallback.responseFields[1], data.progress)
    }
}
