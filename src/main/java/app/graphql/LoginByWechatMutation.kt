/*
 * Defines the LoginByWechat GraphQL mutation for the Apollo client. It holds the code argument,
 * exposes the minified document, operation id and name, and composes the request body from them.
 * Responses pass through parse into SimpleOperationResponseParser, which uses
 * LoginByWechatMutationDataMapper to build Data, LoginByWechatMobileApp and User. The field arrays
 * in their companions describe every response field and also drive the reverse path, where Data's
 * marshaller writes values back out.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException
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

data class LoginByWechatMutation(val code: String) :
    Mutation<LoginByWechatMutation.Data, LoginByWechatMutation.Data, Operation.Variables> {
  /**
   * This identifier is fixed and not computed from QUERY_DOCUMENT at runtime, so editing the
   * document leaves it unchanged.
   */
  override fun operationId(): String = "570d7e29827e2d3bb4cd2ec9792a31612a8de891ea581a5ec11597c73fab15db"

  override fun queryDocument(): String = operationDocument

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("code", code)
        }
      }
    }

    // LinkedHashMap keeps entries in insertion order. With one key, the result is simply "code" to
    // code, which matches what marshal writes.
    override fun valueMap(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()
      map["code"] = code
      return map
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = operationName

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LoginByWechatMutationDataMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the operation data and the wrapped type, so wrapping is just a cast of the
   * same object.
   */
  override fun wrapData(operationData: Data?): Data? = operationData as Data?

  data class Data(val loginByWechatMobileApp: LoginByWechatMobileApp?) : Operation.Data {
    // Writes the single loginByWechatMobileApp object under fields[0], passing null when the
    // property is null.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        @Suppress("DEPRECATION")
        writer.writeObject(fields[0], loginByWechatMobileApp?.let { loginByWechatMobileApp ->
          LoginByWechatMobileAppMarshaller(loginByWechatMobileApp)
        })
      }
    }


    companion object {
      /**
       * The code argument is stored as a variable reference named code rather than a literal,
       * matching $code in QUERY_DOCUMENT. optional = true matches the nullable property.
       */
      val fields = arrayOf(ResponseField.forObject(
          responseName = "loginByWechatMobileApp",
          fieldName = "loginByWechatMobileApp",
          arguments = mapOf("code" to mapOf("kind" to "Variable",
              "variableName" to "code")),
          optional = true,
          conditions = emptyList()))
    }

  }

  data class LoginByWechatMobileApp(
    val __typename: String,
    val isNewbie: Boolean?,
    val sessionToken: String?,
    val user: User?
  ) {
    companion object {
      /**
       * Entries follow the constructor's property order. Only __typename is non-optional, matching
       * the only non-null property.
       */
      val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("isNewbie", "isNewbie",
          null, true, null), ResponseField.forString("sessionToken", "sessionToken", null,
          true, null), ResponseField.forObject("user", "user", null, true, null))
    }
  }

  data class User(
    val __typename: String,
    val avatarUrl: String?,
    val mobilePhoneNumber: String?,
    val nickname: String?,
    val objectId: String?,
    val isProfileFilled: Boolean?
  ) {
    companion object {
      /**
       * Six entries in constructor order, with __typename as the sole required field.
       */
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
          ResponseField.forString("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
          ResponseField.forString("nickname", "nickname", null, true, null),
          ResponseField.forString("objectId", "objectId", null, true, null),
          ResponseField.forBoolean("isProfileFilled", "isProfileFilled", null, true, null))
    }
  }

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The variable is declared String!, matching the non-null code property.
     */
    const val QUERY_DOCUMENT: String =
        "mutation LoginByWechat(${'$'}code: String!) {\n  " +
        "loginByWechatMobileApp(code: ${'$'}code) {\n    " +
        "__typename\n    " +
        "isNewbie\n    " +
        "sessionToken\n    " +
        "user {\n      " +
        "__typename\n      " +
        "avatarUrl\n      " +
        "mobilePhoneNumber\n      " +
        "nickname\n      " +
        "objectId\n      " +
        "isProfileFilled\n    }\n  }\n}"

    /**
     * Minified once when the companion is initialized; queryDocument returns this form, not
     * QUERY_DOCUMENT.
     */
    val operationDocument: String = QueryDocumentMinifier.minify(QUERY_DOCUMENT)

    val operationName: OperationName = object : OperationName {
      override fun name(): String {
        return "LoginByWechat"
      }
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a fresh Buffer and defers to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * The overloads without an adapters argument use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These variants fix autoPersistQueries to false and withQueryDocument to true, so the full
   * document is sent in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
