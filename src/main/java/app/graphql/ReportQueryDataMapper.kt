/*
 * Builds ReportQuery.Data by reading the single choices object at Data.FIELDS[0], with the
 * imported closure object supplying the reader for the nested Choices.
 */
package app.graphql

import com.taldavan.graphql.ReportQueryDataCompanionInvokeChoicesClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReportQueryDataMapper : ResponseFieldMapper<ReportQuery.Data> {
  override fun map(responseReader: ResponseReader): ReportQuery.Data = ReportQuery.Data(choices = responseReader.readObject<ReportQuery.Choices>(ReportQuery.Data.FIELDS[0], ReportQueryDataCompanionInvokeChoicesClosure1x1))
}
