package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.TeslaLoginGoToUrlQueryChoicesMarshallerClosure1x1

/**
 * Field order follows Choices.FIELDS; a null list is passed through to writeList unchanged.
 */
class ChoicesMarshaller3(val data: TeslaLoginGoToUrlQuery.Choices) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = TeslaLoginGoToUrlQuery.Choices.FIELDS
    writer.writeString(fields[0], data.__typename)
    // List items are written by the shared list-writer closure
    writer.writeList(fields[1], data.teslaLoginGotoUrls, TeslaLoginGoToUrlQueryChoicesMarshallerClosure1x1)
  }
}
