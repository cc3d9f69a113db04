/*
 * Describes the deleteKey GraphQL mutation for the Apollo runtime: it sends one objectId variable
 * and asks updateVehicleKey to set isDeleted to true for that object. When a request body is
 * built, OperationRequestBodyComposer takes the query text, variables and name from this instance.
 * The parse overloads hand the response to SimpleOperationResponseParser, which reads it through
 * DeleteKeyMutationMapper into Data. The mapper and the marshallers find fields by index in the
 * nested FIELDS arrays, so each array's order must match the query's selection set.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class DeleteKeyMutation(
  val objectId: String
) : Mutation<DeleteKeyMutation.Data, DeleteKeyMutation.Data, Operation.Variables> {
  // Built once per mutation; the map and marshaller read objectId on every call.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes objectId as a string input; the query declares it String!, and the property type
    // keeps it non-null.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("objectId", this@DeleteKeyMutation.objectId)
      }
    }

    // Each call returns a new map holding only objectId, so callers never share or alter one map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>()
      .apply {
        put("objectId", this@DeleteKeyMutation.objectId)
      }
  }

  /**
   * A literal identifier for this operation; nothing here computes it from QUERY_DOCUMENT, so
   * editing the query text leaves it as it is.
   */
  override fun operationId(): String =
      "16bb8a0dfd1bcc4d2630a006761679267a1f34c57a98f1a536903eb9032ee33c"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped type, so the parsed value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeleteKeyMutationMapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags are forwarded as given; the shorter overloads at the end of the class fix them to
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class UpdateVehicleKey(
    val __typename: String,
    val vehicleKey: VehicleKey?
  ) {
    companion object {
      /**
       * Index 0 is __typename, which is required because its optional flag is false; index 1 is
       * vehicleKey, which may be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
            ),
        ResponseField.forObject("vehicleKey", "vehicleKey", emptyMap(), true, emptyList()
            )
      )
    }
  }

  data class Data(
    val updateVehicleKey: UpdateVehicleKey?
  ) : Operation.Data {
    /**
     * When updateVehicleKey is null, writeObject gets a null marshaller, so no nested fields are
     * written for it.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0],
            this@Data.updateVehicleKey?.let { UpdateVehicleKeyMarshaller(it) })
      }
    }

    companion object {
      /**
       * The argument map mirrors the query: objectId is a Variable reference resolved by name from
       * the operation's variables, and isDeleted is a fixed argument; the field itself may be
       * null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateVehicleKey", "updateVehicleKey", mapOf<String,
            Any>(Pair("objectId", mapOf<String, Any>(Pair("kind", "Variable"), Pair(
                "variableName", "objectId"))), Pair("isDeleted", "true")), true, emptyList())
      )
    }
  }

  data class VehicleKey(
    val __typename: String,
    val objectId: String?
  ) {
    companion object {
      /**
       * __typename is required, while objectId is optional in the response.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forString("objectId", "objectId", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialised; the $ signs are escaped so Kotlin keeps
     * $objectId as GraphQL variable syntax instead of interpolating it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation deleteKey(\$objectId:String!) {\n  updateVehicleKey(objectId:\$objectId, isDeleted: true) {\n    __typename\n    vehicleKey {\n      __typename\n      objectId\n    }\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "deleteKey"
    }
  }

  /**
   * Parses a response stream with the given adapters; every other parse overload ends up here.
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
   * Sends the full query document with the persisted-query flag off, using the caller's adapters;
   * the no-argument version below also uses the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
