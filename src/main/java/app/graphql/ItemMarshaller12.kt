package app.graphql

import app.graphql.ProgressCallbackData.ProgressCallback
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the typename and progress at indices zero and one of responseFields.
 */
class ItemMarshaller12(val data: ProgressCallback) : l {
    override fun a(writer: r) {
        writer.c(ProgressCallback.responseFields[0], data.typename)
        writer.g(ProgressCallback.responseFields[1], data.progress)
    }
}
