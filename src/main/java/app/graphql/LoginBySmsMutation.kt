/*
 * Defines the LoginBySms mutation, which sends a phone number and an SMS code and receives an
 * isNewbie flag, a session token and a user profile. The constructor values feed the variables
 * object, which writes them into the request and exposes them as a map; QUERY_DOCUMENT binds them
 * to the loginBySms arguments. Responses pass through the parse overloads to Apollo's
 * SimpleOperationResponseParser, which uses LoginBySmsResponseParser from responseFieldMapper to
 * build Data. Data.marshaller writes that data back out through LoginBySmsMarshaller. FIELDS
 * arrays are indexed by position, so their order must match the marshallers that write them.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class LoginBySmsMutation(
  val mobilePhoneNumber: String,
  val code: String
) : Mutation<LoginBySmsMutation.Data, LoginBySmsMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Both variables are declared String! in the document, so each is always written. The names
    // used here must match the $ variable names in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("mobilePhoneNumber", mobilePhoneNumber)
      writer.writeString("code", code)
    }

    // Uses the same two keys as the marshaller, so the map view and the written JSON agree.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "mobilePhoneNumber" to mobilePhoneNumber,
        "code" to code
    )
  }

  /**
   * Fixed id string returned as this operation's id; keep it in step with any edit to
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = "54fe01aa57bc404e0d3cce8521731dcdea0d46e8602e5084c2960459078a04ac"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LoginBySmsResponseParser()

  /**
   * Data is both the raw and the wrapped type, so the parsed data is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist,
          withQueryDocument, scalarTypeAdapters)

  /**
   * Only __typename is non-optional; every profile field may be null, isProfileFilled included.
   */
  data class User(
    val __typename: String,
    val avatarUrl: String?,
    val mobilePhoneNumber: String?,
    val nickname: String?,
    val objectId: String?,
    val isProfileFilled: Boolean?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
        ResponseField.forString("nickname", "nickname", null, true, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forBoolean("isProfileFilled", "isProfileFilled", null, true, null)
      )
    }
  }

  /**
   * isNewbie, sessionToken and user are all optional, so callers must check each of them for null
   * before use.
   */
  data class LoginBySms(
    val __typename: String,
    val isNewbie: Boolean?,
    val sessionToken: String?,
    val user: User?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isNewbie", "isNewbie", null, true, null),
        ResponseField.forString("sessionToken", "sessionToken", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )
    }
  }

  data class Data(val loginBySms: LoginBySms?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null loginBySms is written as a null object; otherwise LoginBySmsMarshaller writes its
      // fields under FIELDS[0].
      it.writeObject(FIELDS[0], loginBySms?.let { LoginBySmsMarshaller(it) })
    }

    companion object {
      /**
       * The argument map links each field argument to a variable. smsCode reads the variable named
       * code, so for code "4821" the server gets smsCode: "4821". This map must agree with the
       * loginBySms call in QUERY_DOCUMENT.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginBySms", "loginBySms", mapOf<String, Any>(
          "mobilePhoneNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mobilePhoneNumber"
          ),
          "smsCode" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "code"
          )
        ), true, emptyList())
      )
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginBySms"
    }

    /**
     * ${'$'} inserts a literal dollar sign into the raw string, which produces $mobilePhoneNumber
     * and $code in the GraphQL text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation LoginBySms(${'$'}mobilePhoneNumber: String!, ${'$'}code: String!) {
  loginBySms(mobilePhoneNumber: ${'$'}mobilePhoneNumber, smsCode: ${'$'}code) {
    __typename
    isNewbie
    sessionToken
    user {
      __typename
      avatarUrl
      mobilePhoneNumber
      nickname
      objectId
      isProfileFilled
    }
  }
}""")
  }

  /**
   * The ByteString overload wraps its bytes in a new Buffer and calls this one, and the
   * single-argument overloads add ScalarTypeAdapters.DEFAULT, so all parsing ends here.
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
   * These shorthands fix autoPersist to false and withQueryDocument to true, so the full mutation
   * text is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
