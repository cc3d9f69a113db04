package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.TeslaLoginGoToUrlQueryChoicesMarshallerClosure1x1

/**
 * Field order follows ChoicesField.FIELDS; a null list is passed through to writeList unchanged.
 */
class ChoicesMarshaller3(val data: ChoicesField) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = ChoicesField.FIELDS
    writer.writeString(fields[0], data.typename)
    // List items are written by the shared list-writer closure
    writer.writeList(fields[1], data.teslaLoginGotoUrls, TeslaLoginGoToUrlQueryChoicesMarshallerClosure1x1)
  }
}
