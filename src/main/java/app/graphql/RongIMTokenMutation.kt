/*
 * Declares a GraphQL mutation with no variables that asks the server to ensure a user record
 * exists and return its token, and turns the JSON reply into nested data classes. Requests are
 * composed from the minified QUERY_DOCUMENT and the constant operation id. Replies pass through
 * the parse overloads into SimpleOperationResponseParser, which uses ResponseMapper to build Data.
 * Each companion's FIELDS array is indexed by position from the mapper and marshaller, so its
 * order has to follow the selection set.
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
import com.taldavan.graphql.RongIMTokenMutationDataCompanionInvokeEnsureRongcloudUserClosure1x1

class RongIMTokenMutation() :
  Mutation<RongIMTokenMutation.Data, RongIMTokenMutation.Data, Operation.Variables> {
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseMapper()
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Forwards both flags unchanged; the shorter overloads at the end fix them as false and true.
   */
  override fun composeRequestBody(
    sendQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

  /**
   * No wrapping is applied, so Data comes back as parsed, null included.
   */
  override fun wrapData(response: Data?): Data? = response

  /**
   * The mutation takes no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = RongIMTokenMutation.OPERATION_NAME

  /**
   * Constant id; the request composer sends it when auto-persisted queries are enabled so the
   * server can look up the stored document.
   */
  override fun operationId(): String {
    return "6d0411f5863f2ba55c864d72708b217841eddcb60d4545ad4515919b7978a1b0"
  }

  /**
   * ensureRongcloudUser
   */
  data class EnsureRongcloudUser(
    val __typename: String,
    val rongcloudUser: RongcloudUser?
  ) {
    companion object {
      /**
       * Position 0 holds the required __typename and position 1 the nullable rongcloudUser object,
       * in line with the properties' nullability.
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
          responseName = "rongcloudUser",
          fieldName = "rongcloudUser",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  /**
   * rongcloudUser
   */
  data class RongcloudUser(
    val __typename: String,
    val token: String?
  ) {
    companion object {
      /**
       * Position 0 is the required __typename; position 1 is the optional token, which is null
       * when the server returns none.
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
          responseName = "token",
          fieldName = "token",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  data class Data(
    /**
     * ensureRongcloudUser
     */
    val ensureRongcloudUser: EnsureRongcloudUser?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null ensureRongcloudUser makes let return null, so writeObject receives no
          // marshaller for FIELDS[0]; a present value is wrapped in EnsureRongcloudUserMarshaller.
          writer.writeObject(FIELDS[0], ensureRongcloudUser?.let { EnsureRongcloudUserMarshaller(it) })
        }
      }
    }

    companion object {
      /**
       * One entry, read as FIELDS[0] by both the marshaller above and ResponseMapper, so it must
       * stay first.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "ensureRongcloudUser",
          fieldName = "ensureRongcloudUser",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Reads the single top-level object at Data.FIELDS[0] and hands nested reading to the object
     * passed to readObject; a JSON null yields Data with ensureRongcloudUser null.
     */
    override fun map(responseReader: ResponseReader): Data {
      return Data(
        ensureRongcloudUser = responseReader.readObject(
          Data.FIELDS[0],
          RongIMTokenMutationDataCompanionInvokeEnsureRongcloudUserClosure1x1
        )
      )
    }
  }

  companion object {
    /**
     * After trimMargin drops each leading |, minify compacts the whitespace; __typename is
     * selected at every level to fill the classes' required property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation RongIMToken {
        |  ensureRongcloudUser {
        |    __typename
        |    rongcloudUser {
        |      __typename
        |      token
        |    }
        |  }
        |}""".trimMargin())

    /**
     * Supplies name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RongIMToken"
    }
  }

  /**
   * All parse overloads funnel here; the parser builds Data through responseFieldMapper and lets
   * an IOException from the source propagate.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a new Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Uses the default adapters, which cover this selection since it has only strings and objects.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Fixed flags false and true mean the body omits the query text and identifies the operation
   * through operationId.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
