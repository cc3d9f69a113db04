/*
 * Defines a GraphQL query without variables that requests one nullable teslaAuth object carrying
 * __typename and an optional accessToken. Request bodies come from OperationRequestBodyComposer
 * using the minified document, the name and the fixed id. Responses go through the parse overloads
 * to SimpleOperationResponseParser, which builds Data with TeslaAuthDataMapper. Readers and
 * marshallers address fields by index in the FIELDS arrays, so those arrays must follow the
 * document's selection order.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.taldavan.graphql.TeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class TeslaAuthQuery() : Query<TeslaAuthQuery.Data, TeslaAuthQuery.Data, Operation.Variables> {
  public override fun operationId(): String =
      "a96ab8f485354470b682be008870879258f912d0400d0b712336039bf5417b1d"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      TeslaAuthDataMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public data class Data(
    public val teslaAuth: TeslaAuth?
  ) : Operation.Data {
    // A null teslaAuth is written as null; otherwise writing is delegated to
    // TeslaAuthQueryTeslaAuthMarshaller.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], teslaAuth?.let { TeslaAuthQueryTeslaAuthMarshaller(it) })
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("teslaAuth", "teslaAuth", null, true, emptyList())
        )
    }
  }

  public data class TeslaAuth(
    public val __typename: String,
    public val accessToken: String?
  ) {
    public companion object {
      /**
       * __typename is required (false) and accessToken optional (true), matching the nullable
       * property.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("accessToken", "accessToken", null, true, emptyList())
        )
    }
  }

  public companion object {
    /**
     * Minified once at companion initialization; its field list must match the FIELDS arrays
     * above.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query TeslaAuth {\n"
        + "  teslaAuth {\n"
        + "    __typename\n"
        + "    accessToken\n"
        + "  }\n"
        + "}")


    public val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name "TeslaAuth" declared in QUERY_DOCUMENT.
      public override fun name(): String = "TeslaAuth"
    }
  }

  public class TeslaAuthDataMapper : ResponseFieldMapper<Data> {
    /**
     * Reads FIELDS[0] with the given closure as the nested reader. An absent or null teslaAuth
     * leaves Data.teslaAuth null.
     */
    public override fun map(responseReader: ResponseReader): Data = Data(
        teslaAuth = responseReader.readObject(Data.FIELDS[0], TeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1)
       
    )
  }

  /**
   * Core path: the ByteString overloads wrap their input in a Buffer, and adapter-less overloads
   * pass ScalarTypeAdapters.DEFAULT before reaching this call.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both short overloads turn persisted queries off and always include the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
