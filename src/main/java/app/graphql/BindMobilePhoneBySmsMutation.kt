/*
 * Describes one GraphQL mutation for an Apollo client: it sends a phone number and an SMS code and
 * reads back a binding result. The client builds the request body from the query text, operation
 * id and variables. It then passes the response bytes to parse, which goes through
 * SimpleOperationResponseParser and BindMobilePhoneBySmsResponseMapper into a Data tree. The
 * nested classes follow the selection set level by level, and each RESPONSE_FIELDS array must list
 * the same fields that QUERY_DOCUMENT selects at that level.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.BindMobilePhoneBySmsMutationDataCompanionInvokeBindMobilePhoneBySmsClosure1x1
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

/**
 * As a data class, two mutations with the same phone number and code are equal; variables is not a
 * constructor parameter, so equals ignores it.
 */
data class BindMobilePhoneBySmsMutation(
  val mobilePhoneNumber: String,
  val code: String
) : Mutation<BindMobilePhoneBySmsMutation.Data, BindMobilePhoneBySmsMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A new map is built on every call; the key code is the variable name, which QUERY_DOCUMENT
      // passes to the server field as smsCode.
      val result = mutableMapOf<String, Any>()
      result["mobilePhoneNumber"] = mobilePhoneNumber
      result["code"] = code
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Writes the same two variables as valueMap, under the names QUERY_DOCUMENT declares as
      // String!, which the non-null Kotlin types match.
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("mobilePhoneNumber", mobilePhoneNumber)
        writer.writeString("code", code)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = BindMobilePhoneBySmsResponseMapper()

  override fun composeRequestBody(
    autoPersistQuery: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val bindMobilePhoneBySms: BindMobilePhoneBySms?
  ) : Operation.Data {
    // Writes the single root field with descriptor 0; a null result writes a null object,
    // otherwise BindMobilePhoneBySmsMarshaller writes the nested value.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bindMobilePhoneBySms?.let { bindMobilePhoneBySms ->
        BindMobilePhoneBySmsMarshaller(bindMobilePhoneBySms)
      })
    }

    companion object {
      /**
       * The arguments map repeats the call in QUERY_DOCUMENT: two entries name variables, and
       * mergingType is a fixed literal, so any edit to the document text must be mirrored here.
       * Both the marshaller above and the response mapper read index 0.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "bindMobilePhoneBySms", "bindMobilePhoneBySms", mapOf(
          kotlin.Pair<String, Any>("mobilePhoneNumber", mapOf(kotlin.Pair("kind", "Variable"),
              kotlin.Pair("variableName", "mobilePhoneNumber"))),
          kotlin.Pair<String, Any>("smsCode", mapOf(kotlin.Pair("kind", "Variable"),
              kotlin.Pair("variableName", "code"))),
          kotlin.Pair<String, Any>("mergingType", "wechat_app")
        ), true, listOf())
      )
    }
  }

  /**
   * Only __typename is required; isBound and userMerging become null when they are absent from the
   * response.
   */
  data class BindMobilePhoneBySms(
    val __typename: String,
    val isBound: Boolean?,
    val userMerging: UserMerging?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isBound", "isBound", null, true, null),
        ResponseField.forObject("userMerging", "userMerging", null, true, null)
      )
    }
  }

  data class UserMerging(
    val __typename: String,
    val objectId: String?,
    val targetUser: TargetUser?,
    val user: User?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forObject("targetUser", "targetUser", null, true, null),
        ResponseField.forObject("user", "user", null, true, null)
      )
    }
  }

  data class TargetUser(
    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("nickname", "nickname", null, true, null)
      )
    }
  }

  data class User(
    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
        ResponseField.forString("nickname", "nickname", null, true, null)
      )
    }
  }

  /**
   * Reads the root object with Data.RESPONSE_FIELDS[0] and passes
   * BindMobilePhoneBySmsMutationDataCompanionInvokeBindMobilePhoneBySmsClosure1x1 to readObject to
   * build the nested value; a null root field gives a Data whose bindMobilePhoneBySms is null.
   */
  class BindMobilePhoneBySmsResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(
        responseReader.readObject(Data.RESPONSE_FIELDS[0],
            BindMobilePhoneBySmsMutationDataCompanionInvokeBindMobilePhoneBySmsClosure1x1))
  }

  companion object {
    const val OPERATION_ID: String =
        "dfdb66b164b4816db629fe4b2ad5db774bda528632e0ca322ecb6e67ea21b549"

    /**
     * Minified once, when the companion object is first initialised; the field names and nesting
     * here must match the RESPONSE_FIELDS arrays of Data and the nested classes.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation BindMobilePhoneBySms(\$mobilePhoneNumber: String!, \$code: String!) {\n  bindMobilePhoneBySms(mobilePhoneNumber: \$mobilePhoneNumber, smsCode: \$code, mergingType: wechat_app) {\n    __typename\n    isBound\n    userMerging {\n      __typename\n      objectId\n      targetUser {\n        __typename\n        avatarUrl\n        nickname\n      }\n      user {\n        __typename\n        avatarUrl\n        nickname\n      }\n    }\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BindMobilePhoneBySms"
    }
  }

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper() to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These shortcut overloads always include the document text and never request persisted-query
   * mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
