/*
 * Defines the variable-free Report GraphQL query, which fetches feedback choices: a Choices object
 * holding a list of FeedbackContentChoice entries with a name and display text. Requests are
 * composed from the fixed id, the minified document and empty variables. Responses go through
 * SimpleOperationResponseParser and ReportQueryDataMapper into Data. Each data class's FIELDS
 * array describes its response fields in property order and is shared by reading and by Data's
 * marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * A plain class with no constructor state, so every instance describes the same request.
 */
class ReportQuery : Query<ReportQuery.Data, ReportQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ReportQueryDataMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the operation data and the wrapped type, so this is just a cast.
   */
  override fun wrapData(operationData: Data?): Data? = operationData as Data?

  /**
   * choices related to feedback
   */
  data class Choices(val __typename: String, val feedbackContentChoices: List<FeedbackContentChoice>?) {
    companion object {
      /**
       * feedbackContentChoices is declared with forList as a nullable list of objects; __typename
       * is the only required entry.
       */
      val FIELDS = arrayOf(ResponseField.forString( responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()), ResponseField.forList( responseName = "feedbackContentChoices", fieldName = "feedbackContentChoices", arguments = emptyMap(), optional = true, conditions = emptyList()))
    }
  }

  /**
   * choices related to feedback
   */
  data class Data(val choices: Choices?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // ChoicesMarshaller4 writes the nested object; null is passed through when choices is
        // absent.
        writer.writeObject(Data.FIELDS[0], choices?.let { ChoicesMarshaller4(it) })
      }
    }

    companion object {
    val FIELDS = arrayOf(ResponseField.forObject( responseName = "choices", fieldName = "choices", arguments = emptyMap(), optional = true, conditions = emptyList()))
    }
  }

  /**
   * choice with a name and its display text
   */
  data class FeedbackContentChoice(val __typename: String, val name: String?, val display: String?) {
    companion object {
      /**
       * Unlike the named-argument arrays above, these entries pass null for arguments and
       * conditions. name and display are optional; __typename is not.
       */
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("display", "display", null, true, null))
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId; it is not derived from the document text.
     */
    val OPERATION_ID = "bd0a32ee81f7df3b27c6181dfcf49f16dfb0ff4dc3ccba490de20ed42c0f306b"

    /**
     * Minified when the companion is initialized, so queryDocument returns the compact text rather
     * than the multi-line literal.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Report {\n  choices {\n    __typename\n    feedbackContentChoices {\n      __typename\n      name\n      display\n    }\n  }\n}")

    val OPERATION_NAME = object : OperationName {
      override fun name(): String = "Report"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a new Buffer and reuses the source overload; the overloads below fill in
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both shortcuts compose the body with autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
