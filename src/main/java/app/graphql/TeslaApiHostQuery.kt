/*
 * Defines the TeslaApiHost GraphQL query for Apollo, which takes no arguments. It supplies the
 * minified query text and a fixed operation id and name, and builds request bodies through
 * OperationRequestBodyComposer. Replies pass through the parse overloads into
 * SimpleOperationResponseParser, which calls responseFieldMapper() to turn the teslaAuth object
 * into Data. Reading and writing both find fields by their position in the companion FIELDS
 * arrays, so reordering an array changes which field each step handles.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException
import com.taldavan.graphql.TeslaApiHostQueryDataCompanionInvokeTeslaAuthClosure1x1

class TeslaApiHostQuery : Query<TeslaApiHostQuery.Data, TeslaApiHostQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * autoPersist and withQueryDocument decide whether the body carries the persisted-query id, the
   * query text or both; the shorter overloads below pass false and true.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, adapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersist, withQueryDocument, adapters)

  /**
   * Data is both the raw and the wrapped type, so wrapping returns the same object, and null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = TeslaApiHostResponseMapper()

  override fun operationId(): String = OPERATION_ID

  data class TeslaAuth(
      val __typename: String,
      val apiHost: String?,
      val vehicleCommandProtocolProxy: String?,
      val setUpVirtualKeyLink: String?
  ) {
    companion object {
      /**
       * Index 0 must stay __typename. The fourth argument is the optional flag, so only __typename
       * is declared non-null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("apiHost", "apiHost", null, true, null),
          ResponseField.forString("vehicleCommandProtocolProxy", "vehicleCommandProtocolProxy", null, true, null),
          ResponseField.forString("setUpVirtualKeyLink", "setUpVirtualKeyLink", null, true, null)
      )
    }
  }

  data class Data(
      val teslaAuth: TeslaAuth?
  ) : Operation.Data {
    /**
     * When teslaAuth is null, the marshaller is null too and the field is written as null rather
     * than skipped; otherwise ItemMarshaller11 writes the nested object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], teslaAuth?.let { ItemMarshaller11(teslaAuth) })
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("teslaAuth", "teslaAuth", null, true, null)
      )
    }
  }

  // Reads the optional teslaAuth object of the response into Data.
  class TeslaApiHostResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Reads Data.FIELDS[0] with TeslaApiHostQueryDataCompanionInvokeTeslaAuthClosure1x1 as the
      // object reader; a null teslaAuth in the reply gives Data(null).
      val teslaAuth = reader.readObject<TeslaAuth>(Data.FIELDS[0], TeslaApiHostQueryDataCompanionInvokeTeslaAuthClosure1x1)
      return Data(teslaAuth)
    }
  }

  companion object {
    /**
     * This is a fixed literal that is not computed here from QUERY_DOCUMENT, so editing the query
     * text does not change it.
     */
    val OPERATION_ID: String =
        "56b9f67436fab8c27ddebc105c2e5a90a6af2cf9949c4e3c95d9e3b0ae9b10a2"

    /**
     * trimMargin strips each line up to its leading '|', and the minifier then collapses the
     * whitespace between tokens.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query TeslaApiHost {
        |  teslaAuth {
        |    __typename
        |    apiHost
        |    vehicleCommandProtocolProxy
        |    setUpVirtualKeyLink
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TeslaApiHost"
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Every field here is a plain String, so the default scalar adapters are enough.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Always sends the full query text and never relies on persisted-query lookup alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
