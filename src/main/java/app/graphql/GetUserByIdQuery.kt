/*
 * Describes the getUserById GraphQL query, which sends one userId variable and selects that user's
 * type name, avatar URL, nickname and object id. OperationRequestBodyComposer builds request
 * bodies from the query text, variables and name held here. SimpleOperationResponseParser parses
 * responses through GetUserByIdQueryMapper into Data, and Data writes back out through
 * GetUserByIdUserMarshaller. The mapper and marshaller locate fields by index in the FIELDS
 * arrays, so those arrays must keep the query's field order.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class GetUserByIdQuery(
  val userId: String
) : Query<GetUserByIdQuery.Data, GetUserByIdQuery.Data, Operation.Variables> {
  // Built once per query; the map and marshaller read userId on every call.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes userId as a string input matching the query's String! variable.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("userId", this@GetUserByIdQuery.userId)
      }
    }

    // Each call returns a new map holding only userId.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>()
      .apply {
        put("userId", this@GetUserByIdQuery.userId)
      }
  }

  /**
   * A literal identifier for this operation; nothing here computes it from QUERY_DOCUMENT.
   */
  override fun operationId(): String =
      "e6f7baae94a6110444130f5213a2f45977194585e8214188b60e5e5940b37b13"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserByIdQueryMapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags are forwarded as given; the shorter overloads at the end fix them to false and
   * true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class User(
    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?,
    val objectId: String?
  ) {
    companion object {
      /**
       * The order is __typename, avatarUrl, nickname, objectId; only __typename is required, and
       * the other three may be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("objectId", "objectId", null, true, null)
      )
    }
  }

  data class Data(
    val user: User?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null user gives writeObject a null marshaller, so no nested user fields are written.
        writer.writeObject(FIELDS[0], this@Data.user?.let { GetUserByIdUserMarshaller(it) })
      }
    }

    companion object {
      /**
       * The userId argument is a Variable reference looked up by name in the operation's
       * variables; the user field itself may be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf<String, Any>(Pair("userId",
            mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName", "userId"))
            )), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised; the escaped $ keeps $userId as GraphQL
     * variable syntax rather than Kotlin interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getUserById(\$userId: String!) {\n  user(userId: \$userId) {\n    __typename\n    avatarUrl\n    nickname\n    objectId\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getUserById"
    }
  }

  /**
   * Parses a response stream with the given adapters; the other parse overloads all delegate here.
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
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Sends the full document with the persisted-query flag off, using the caller's adapters; the
   * no-argument version below also uses the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
