package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

class ReportQuery : e.j.a.i.n<ReportQuery.Data, ReportQuery.Data, e.j.a.i.l.b> {

  override fun d(): String = OPERATION_ID

  override fun b(): String = QUERY_DOCUMENT

  /**
   * Shared empty variables object, since the Report query declares no variables.
   */
  override fun f(): e.j.a.i.l.b = e.j.a.i.l.a_4

  override fun name(): e.j.a.i.m = OPERATION_NAME

  override fun a(): e.j.a.i.s.k<Data> = ReportQueryDataMapper()

  override fun c(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Unchecked cast; it fails with ClassCastException for any other data type.
   */
  override fun e(operationData: e.j.a.i.l.a): Data = operationData as Data

  /**
   * choices related to feedback
   */
  data class Choices(val __typename: String, val feedbackContentChoices: List<FeedbackContentChoice>?) {
    companion object {
      /**
       * __typename is required, while the choice list may be absent.
       */
      val FIELDS = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()), ResponseField(type = ResponseField.Type.LIST, responseName = "feedbackContentChoices", fieldName = "feedbackContentChoices", arguments = emptyMap(), optional = true, conditions = emptyList()))
    }
  }

  /**
   * choices related to feedback
   */
  data class Data(val choices: Choices?) : e.j.a.i.l.a {
    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: e.j.a.i.s.r) {
        // A null choices is written as null, not as an empty object.
        writer.f(Data.FIELDS[0], choices?.let { ChoicesMarshaller(it) })
      }
    }

    companion object {
    val FIELDS = arrayOf(ResponseField(type = ResponseField.Type.OBJECT, responseName = "choices", fieldName = "choices", arguments = emptyMap(), optional = true, conditions = emptyList()))
    }
  }

  /**
   * choice with a name and its display text
   */
  data class FeedbackContentChoice(val __typename: String, val name: String?, val display: String?) {
    companion object {
      val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", null, false, null), ResponseField.h("name", "name", null, true, null), ResponseField.h("display", "display", null, true, null))
    }
  }

  companion object {
    /**
     * Operation id for persisted queries; it must be regenerated if the document text changes.
     */
    val OPERATION_ID = "bd0a32ee81f7df3b27c6181dfcf49f16dfb0ff4dc3ccba490de20ed42c0f306b"

    val QUERY_DOCUMENT = e.j.a.i.s.i.a("query Report {\n  choices {\n    __typename\n    feedbackContentChoices {\n      __typename\n      name\n      display\n    }\n  }\n}")

    val OPERATION_NAME = object : e.j.a.i.m {
      override fun name(): String = "Report"
    }
  }
}
