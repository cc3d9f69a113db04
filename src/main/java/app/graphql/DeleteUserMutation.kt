/*
 * Describes a GraphQL mutation that sends one required description string and reads back a
 * deleteUser object holding a typename and an optional isOk flag. The constructor argument feeds
 * the variables object, which writes it into the request and also reports it as a map. The request
 * body is built from the operation, its minified QUERY_DOCUMENT and these variables. Responses go
 * through parse, which hands a reader to the mapper from responseFieldMapper to build Data and its
 * nested DeleteUser. Equality and hashing depend only on description, so two mutations with the
 * same text are interchangeable as keys.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

class DeleteUserMutation(
  public val description: String
) : Mutation<DeleteUserMutation.Data, DeleteUserMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization leaves it out; it reads description from the enclosing
   * instance each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        // This key must match the variable name declared in QUERY_DOCUMENT and referenced in
        // Data.FIELDS, or the required $description variable goes unset.
        writer.writeString("description", description)
      }
    }

    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("description", description)
    }
  }

  /**
   * Returns a new parser on each call, and that parser builds Data from the deleteUser field.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeleteUserMutationParser()

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes the flags straight to the library composer; the parameterless overloads at the end fix
   * autoPersist to false and withQueryDocument to true.
   */
  public override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  public override fun operationId(): String =
      "c5997779a9923eba34ffac9317e224ae1a728b00c0a599f3f28ec96ba1ae873c"

  /**
   * Data is already the operation's result type, so wrapping is only a cast and a null stays null.
   */
  public override fun wrapData(data: Data?): Data? = data as Data?

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun equals(other: Any?): Boolean {
    return this === other || other is DeleteUserMutation && description == other.description
  }

  public override fun hashCode(): Int = description.hashCode()

  public override fun toString(): String = "DeleteUserMutation(description=$description)"

  class Data(
    public val deleteUser: DeleteUser?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // A null deleteUser is written as a null object; otherwise a DeleteUserMarshaller built
        // from it writes the nested fields.
        writer.writeObject(FIELDS[0], deleteUser?.let{ marshaller -> DeleteUserMarshaller(marshaller) })
      }
    }

    public override fun equals(other: Any?): Boolean {
      return this === other || other is Data && deleteUser == other.deleteUser
    }

    public override fun hashCode(): Int = deleteUser.hashCode()

    public override fun toString(): String = "Data(deleteUser=$deleteUser)"

    companion object {
      /**
       * The argument map binds deleteUser's description argument to the operation variable of the
       * same name rather than to a literal value.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deleteUser", "deleteUser", mapOf<String, Any>(
          "description" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "description"
          )
        ), true, null)
      )
    }
  }

  class DeleteUser(
    public val typename: String,
    public val isOk: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      return this === other || other is DeleteUser && typename == other.typename && isOk ==
          other.isOk
    }

    /**
     * A null isOk contributes 0, so a DeleteUser with typename t and no flag hashes to
     * t.hashCode() * 31.
     */
    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + isOk.hashCode()
      return result
    }

    public override fun toString(): String = "DeleteUser(__typename=$typename, isOk=$isOk)"

    companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean( "isOk", "isOk", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "DeleteUser"
    }

    /**
     * trimMargin strips everything up to each leading bar, and the ${'$'} template emits a literal
     * dollar sign. The minifier then compacts the whitespace of the resulting text before it is
     * stored.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation DeleteUser(${'$'}description: String!) {
      |  deleteUser(description:${'$'}description) {
      |    __typename
      |    isOk
      |  }
      |}
      """.trimMargin()
    )
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * ByteString input is written into a fresh Buffer and routed to the BufferedSource overload. The
   * one-argument overloads below add ScalarTypeAdapters.DEFAULT, so every parse path ends in
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
