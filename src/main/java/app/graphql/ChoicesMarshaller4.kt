/*
 * Serializes a ReportQuery.Choices: the type name goes to FIELDS[0], and feedbackContentChoices
 * goes to FIELDS[1], with each element handled by the shared
 * ReportQueryChoicesMarshallerClosure1x1.
 */
package app.graphql

import com.taldavan.graphql.ReportQueryChoicesMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChoicesMarshaller4(
  val `data`: ReportQuery.Choices
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(ReportQuery.Choices.FIELDS[0], `data`.__typename)
    writer.writeList(ReportQuery.Choices.FIELDS[1], `data`.feedbackContentChoices,
        ReportQueryChoicesMarshallerClosure1x1)
  }
}
