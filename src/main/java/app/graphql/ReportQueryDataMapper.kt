package app.graphql

import com.taldavan.graphql.ReportQueryDataCompanionInvokeChoicesClosure1x1

class ReportQueryDataMapper : e.j.a.i.s.k<ReportQuery.Data> {
  /**
   * Reads only FIELDS[0], so a missing choices object gives Data with choices set to null.
   */
  override fun a(responseReader: e.j.a.i.s.n): ReportQuery.Data = ReportQuery.Data(choices = responseReader.e<ReportQuery.Choices>(ReportQuery.Data.FIELDS[0], ReportQueryDataCompanionInvokeChoicesClosure1x1))
}
