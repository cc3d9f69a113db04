/*
 * Declares a GraphQL mutation with no variables that asks the server to refresh a referral URL,
 * and maps the JSON reply into nested data classes. An outgoing request is built from the minified
 * QUERY_DOCUMENT and the constant operation id. A reply goes through the parse overloads to
 * SimpleOperationResponseParser, which calls ResponseMapper to build Data. The FIELDS arrays in
 * each companion describe the reply's fields, and the mapper and marshaller pick entries by index,
 * so array order must follow the selection set.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException
import com.taldavan.graphql.RefreshTeslaReferralUrlMutationDataCompanionInvokeRefreshTeslaReferralUrlClosure1x1

class RefreshTeslaReferralUrlMutation() :
  Mutation<RefreshTeslaReferralUrlMutation.Data, Any?, Operation.Variables> {
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseMapper()
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes both flags straight through; the no-argument and adapter-only overloads below fix them
   * as false and true.
   */
  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

  /**
   * The parsed Data is returned unchanged, so a null reply stays null.
   */
  override fun wrapData(response: Data?): Data? = response

  /**
   * The document declares no arguments, so the shared empty variables object is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = RefreshTeslaReferralUrlMutation.OPERATION_NAME

  /**
   * Returned as a constant; when auto-persisted queries are on, the request composer sends this id
   * so the server can find the stored document.
   */
  override fun operationId(): String {
    return "dfc7e2ceea74efe73c42b3917aa08111533a60b6eab5170328ee8b8e2f43662e"
  }

  /**
   * refreshTeslaReferralUrl
   */
  data class RefreshTeslaReferralUrl(
    val __typename: String,
    val referralInfo: ReferralInfo?
  ) {
    companion object {
      /**
       * Index 0 is the required __typename and index 1 the nullable referralInfo object, matching
       * the property nullability above.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField.forObject(
          responseName = "referralInfo",
          fieldName = "referralInfo",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  /**
   * referralInfo
   */
  data class ReferralInfo(
    val __typename: String,
    val referralUrl: String?
  ) {
    companion object {
      /**
       * Index 0 is the required __typename and index 1 the optional referralUrl string; a reply
       * without a URL leaves referralUrl null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField.forString(
          responseName = "referralUrl",
          fieldName = "referralUrl",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  data class Data(
    /**
     * refreshTeslaReferralUrl
     */
    val refreshTeslaReferralUrl: RefreshTeslaReferralUrl?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // When refreshTeslaReferralUrl is null, let yields null and writeObject gets no
          // marshaller for FIELDS[0]; otherwise NodeMarshaller3 wraps the value.
          writer.writeObject(FIELDS[0], refreshTeslaReferralUrl?.let { NodeMarshaller3(it) })
        }
      }
    }

    companion object {
      /**
       * Single entry that both the marshaller and ResponseMapper address as FIELDS[0], so a new
       * field must not displace it from index 0.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "refreshTeslaReferralUrl",
          fieldName = "refreshTeslaReferralUrl",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Reads only the top-level object at Data.FIELDS[0]; reading the nested fields is left to the
     * object passed to readObject, and a JSON null gives a Data whose refreshTeslaReferralUrl is
     * null.
     */
    override fun map(responseReader: ResponseReader): Data {
      return Data(
        refreshTeslaReferralUrl = responseReader.readObject(
          Data.FIELDS[0],
          RefreshTeslaReferralUrlMutationDataCompanionInvokeRefreshTeslaReferralUrlClosure1x1
        )
      )
    }
  }

  companion object {
    /**
     * trimMargin strips the leading | from each line, then minify compacts the whitespace. Each
     * level asks for __typename because every class here requires that property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation refreshTeslaReferralUrl {
        |  refreshTeslaReferralUrl {
        |    __typename
        |    referralInfo {
        |      __typename
        |      referralUrl
        |    }
        |  }
        |}""".trimMargin())

    /**
     * Returned by name(); its string equals the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "refreshTeslaReferralUrl"
    }
  }

  /**
   * Every parse overload ends here: the parser reads the JSON and uses this operation's
   * responseFieldMapper to build the data, and an IOException from the source propagates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Any?> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Any?> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Falls back to the default scalar adapters; this selection uses only strings and objects.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Any?> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Any?> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * With sendQueryDocument false and autoPersistQueries true, the body leaves out the query text
   * and relies on the operationId value.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
