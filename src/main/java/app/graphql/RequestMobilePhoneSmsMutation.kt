/*
 * Describes a GraphQL mutation that submits a required phone number plus two optional inputs,
 * checkExisted and validateToken, and reads back an object with a typename and an optional isOk
 * flag. Optional inputs are wrapped in Input so the variables object can tell an unset value from
 * an explicit null; unset ones are left out of both the written variables and the value map. The
 * request body pairs these variables with the minified QUERY_DOCUMENT. parse feeds the response to
 * the mapper from responseFieldMapper, which builds Data and its nested RequestMobilePhoneSms.
 * Equality and hashing cover all three constructor values.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.apollographql.apollo.api.Input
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

class RequestMobilePhoneSmsMutation(
  public val checkExisted: Input<Boolean?>,
  public val mobilePhoneNumber: String,
  public val validateToken: Input<String?>
) : Mutation<RequestMobilePhoneSmsMutation.Data, RequestMobilePhoneSmsMutation.Data, Operation.Variables> {
  /**
   * Transient, so Java serialization skips it; it reads the enclosing constructor values each time
   * it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        // Only a defined Input is written: a defined one with a null value writes null, while an
        // undefined one is omitted, which lets the server apply the false default declared for
        // checkExisted in QUERY_DOCUMENT.
        if (checkExisted.defined) {
          writer.writeBoolean("checkExisted", checkExisted.value)
        }
        writer.writeString("mobilePhoneNumber", mobilePhoneNumber)
        if (validateToken.defined) {
          writer.writeString("validateToken", validateToken.value)
        }
      }
    }

    // Follows the same rules as the marshaller, so both views hold the same keys. For example, an
    // undefined checkExisted, phone number p and a defined null validateToken give a map of
    // mobilePhoneNumber to p and validateToken to null.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (checkExisted.defined) {
        put("checkExisted", checkExisted.value)
      }
      put("mobilePhoneNumber", mobilePhoneNumber)
      if (validateToken.defined) {
        put("validateToken", validateToken.value)
      }
    }
  }

  /**
   * Each call returns a new parser that reads the requestMobilePhoneSms field.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      RequestMobilePhoneSmsParser()

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns a fixed identifier string for this operation, the same whatever the constructor values
   * are.
   */
  public override fun operationId(): String =
      "e397aa6f4779129cf0861582d5547c4add310e729e7b0dc7cba59f167d38446b"

  /**
   * Data is already the result type, so this is only a cast, and a null passes through unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data as Data?

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * All three values take part, and the two optional ones are compared through Input's own equals.
   */
  public override fun equals(other: Any?): Boolean {
    return this === other || other is RequestMobilePhoneSmsMutation && checkExisted ==
        other.checkExisted && mobilePhoneNumber == other.mobilePhoneNumber && validateToken ==
        other.validateToken
  }

  public override fun hashCode(): Int {
    var result = checkExisted.hashCode()
    result = result * 31 + mobilePhoneNumber.hashCode()
    result = result * 31 + validateToken.hashCode()
    return result
  }

  public override fun toString(): String =
      "RequestMobilePhoneSmsMutation(checkExisted=$checkExisted, mobilePhoneNumber=$mobilePhoneNumber, validateToken=$validateToken)"

  class Data(
    public val requestMobilePhoneSms: RequestMobilePhoneSms?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // A null requestMobilePhoneSms writes a null object; otherwise a
        // RequestMobilePhoneSmsMarshaller wraps it to write the nested fields.
        writer.writeObject(FIELDS[0],
            requestMobilePhoneSms?.let{ marshaller -> RequestMobilePhoneSmsMarshaller(marshaller) })
      }
    }

    public override fun equals(other: Any?): Boolean {
      return this === other || other is Data && requestMobilePhoneSms ==
          other.requestMobilePhoneSms
    }

    public override fun hashCode(): Int = requestMobilePhoneSms.hashCode()

    public override fun toString(): String = "Data(requestMobilePhoneSms=$requestMobilePhoneSms)"

    companion object {
      /**
       * Each of the field's three arguments is bound to the operation variable of the same name.
       * These names must match the keys written by the variables marshaller and the declarations
       * in QUERY_DOCUMENT.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("requestMobilePhoneSms", "requestMobilePhoneSms",
            mapOf<String, Any>(
          "checkExisted" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checkExisted"
          ),
          "mobilePhoneNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mobilePhoneNumber"
          ),
          "validateToken" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "validateToken"
          )
        ), true, null)
      )
    }
  }

  class RequestMobilePhoneSms(
    public val typename: String,
    public val isOk: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      return this === other || other is RequestMobilePhoneSms && typename == other.typename &&
          isOk == other.isOk
    }

    /**
     * A null isOk adds 0, so an instance with typename t and no flag hashes to t.hashCode() * 31.
     */
    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + isOk.hashCode()
      return result
    }

    public override fun toString(): String = "RequestMobilePhoneSms(__typename=$typename, isOk=$isOk)"

    companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean( "isOk", "isOk", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "RequestMobilePhoneSms"
    }

    /**
     * The query gives checkExisted a default of false and declares validateToken as nullable,
     * which is why the variables code may leave them out. The minifier compacts the trimmed text.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation RequestMobilePhoneSms(${'$'}checkExisted: Boolean = false, ${'$'}mobilePhoneNumber: String!, ${'$'}validateToken: String) {
      |  requestMobilePhoneSms(checkExisted: ${'$'}checkExisted, mobilePhoneNumber: ${'$'}mobilePhoneNumber, validateToken: ${'$'}validateToken) {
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
   * ByteString input is written into a fresh Buffer and sent to the BufferedSource overload; the
   * single-argument forms add ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These overloads build a body with autoPersist set to false and the query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
