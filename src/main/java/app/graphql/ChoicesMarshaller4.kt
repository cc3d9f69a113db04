package app.graphql

import com.taldavan.graphql.ReportQueryChoicesMarshallerClosure1x1

class ChoicesMarshaller4(
  val `data`: ReportQuery.Choices
) : e.j.a.i.s.l {
  /**
   * The list field is written element by element through the supplied closure.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(ReportQuery.Choices.FIELDS[0], `data`.__typename)
    writer.b(ReportQuery.Choices.FIELDS[1], `data`.feedbackContentChoices,
        ReportQueryChoicesMarshallerClosure1x1)
  }
}
