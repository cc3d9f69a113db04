/*
 * Defines the wechatAppTool GraphQL query, which takes no variables and fetches a scheme string
 * for a fixed channel and path. Its request body is built from the operation ID, name and minified
 * document held in the companion. Responses go through SimpleOperationResponseParser, which uses
 * WechatAppToolDataMapper to build Data from the FIELDS arrays.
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
 * Holds no state, so every instance describes the same request.
 */
class WechatAppToolQuery : Query<WechatAppToolQuery.Data, WechatAppToolQuery.Data, Operation.Variables> {

  data class Data(val wechatAppTool: WechatAppTool?) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes null when wechatAppTool is absent; otherwise it delegates to
        // WechatAppToolMarshaller.
        writer.writeObject(FIELDS[0], wechatAppTool?.let { WechatAppToolMarshaller(it) })
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forObject( "wechatAppTool", "wechatAppTool", emptyMap(), true, emptyList())
      )
    }
  }

  data class WechatAppTool(
      val __typename: String,
      val scheme: String?
  ) {

    companion object {
      /**
       * The scheme arguments are fixed literals that mirror the document, so there are no
       * variables to resolve.
       */
      val FIELDS = arrayOf(
          ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString( "scheme", "scheme", mapOf(
              "channel" to "giga_work_shop",
              "path" to "pages/index/index"
          ), true, emptyList())
      )
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the shared empty variables, since the document declares none.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return WechatAppToolDataMapper()
  }

  /**
   * Data is also the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The flags pass through unchanged; the overloads at the end of the class fix them to no
   * persisted query and a full document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  companion object {
    /**
     * Sent as the operation ID, which the composer uses when persisted queries are requested.
     */
    val OPERATION_ID = "7cfbc059d0927e848180ee229408e07e771d648158216fb613d06c44f0145b29"
    /**
     * trimMargin strips the leading pipes and minify compacts the whitespace; the scheme arguments
     * are written inline because the query has no variables.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query wechatAppTool {
        |  wechatAppTool {
        |    __typename
        |    scheme(channel: giga_work_shop, path: "pages/index/index")
        |  }
        |}
        """.trimMargin()
    )
    /**
     * Matches the lowercase query name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name(): String {
        return "wechatAppTool"
      }
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a Buffer and delegates to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
