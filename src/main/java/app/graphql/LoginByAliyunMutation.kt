/*
 * Defines a GraphQL mutation that trades an access token for a login result, built on Apollo's
 * Mutation contract. The token is the only variable, and composeRequestBody passes this instance
 * to OperationRequestBodyComposer, which builds the request from its id, query document, name and
 * variables. Responses go the other way: every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to turn the JSON into Data. The
 * nested LoginByAliyun and User classes mirror the selection set, and their RESPONSE_FIELDS arrays
 * list fields in the same order the document selects them.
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
import com.taldavan.graphql.LoginByAliyunMutationDataCompanionInvokeLoginByAliyunClosure1x1
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality and hashCode come from accessToken alone, since it is the only constructor property.
 */
data class LoginByAliyunMutation(
    val accessToken: String,
) : Mutation<LoginByAliyunMutation.Data, LoginByAliyunMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(), and the request composer can send it in place of or alongside
         * the document depending on the autoPersistQueries flag.
         */
        const val OPERATION_ID: String =
            "a347daa8548ce34422632f2936f7d23b704db2249d973040c9e0ee1a3a94403c"

        /**
         * trimMargin strips everything up to each '|' and the minifier collapses whitespace, so
         * this indentation never reaches the server, while ${'$'} keeps a literal dollar sign for
         * the GraphQL variable instead of Kotlin interpolation.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
    |mutation loginByAliyun(${'$'}accessToken:String!) {
    |  loginByAliyun(accessToken:${'$'}accessToken) {
    |    __typename
    |    user {
    |      __typename
    |      objectId
    |      nickname
    |      avatarUrl
    |      mobilePhoneNumber
    |      mobilePhoneVerified
    |      isProfileFilled
    |      isTeslaAuthGranted
    |      isTeslaAuthBound
    |      isVehicleBound
    |      isWechatBound
    |    }
    |    isNewbie
    |    sessionToken
    |  }
    |}
    """.trimMargin()
        )

        /**
         * Shared by all instances through name(), and the string must match the operation name
         * declared in QUERY_DOCUMENT.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "loginByAliyun"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    // Built once per instance and left out of serialization.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the token under the key accessToken, the same name the document declares for its
        // variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer -> writer.writeString("accessToken", accessToken)
        }

        // Builds a fresh map on every call, so a caller that mutates it does not change this
        // operation.
        override fun valueMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("accessToken", accessToken)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName {
        return LoginByAliyunMutation.operationName
    }

    /**
     * Reads only the top-level field at RESPONSE_FIELDS[0] and leaves building the nested object
     * to the ObjectReader passed as the second argument, so a null field in the response gives
     * Data with a null loginByAliyun.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(
                responseReader.readObject(
                    Data.RESPONSE_FIELDS[0],
                    LoginByAliyunMutationDataCompanionInvokeLoginByAliyunClosure1x1
                )
            )
        }
    }

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Lets the caller choose the persisted-query and document flags, while the no-flag overloads
     * at the end fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    /**
     * Root of the response, holding one optional field that matches the query's single top-level
     * selection.
     */
    data class Data(
        val loginByAliyun: LoginByAliyun?,
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            RESPONSE_FIELDS[0].let {
                // A null loginByAliyun hands writeObject a null marshaller instead of constructing
                // LoginByAliyunMarshaller.
                writer.writeObject(it, if (loginByAliyun != null) LoginByAliyunMarshaller(loginByAliyun) else null)
            }
        }

        companion object {
            /**
             * The arguments map tells the reader that accessToken comes from the operation
             * variable of that name, and the true flag marks the field optional, matching the
             * nullable property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "loginByAliyun",
                    "loginByAliyun",
                    mapOf<String, Any?>(
                        "accessToken" to mapOf<String, Any?>(
                            "kind" to "Variable", "variableName" to "accessToken"
                        )
                    ),
                    true,
                    null
                )
            )
        }
    }
    /**
     * Only __typename is non-null, in step with the single entry in its RESPONSE_FIELDS whose
     * optional flag is false.
     */
    data class LoginByAliyun(
        val __typename: String,
        val user: User?,
        val isNewbie: Boolean?,
        val sessionToken: String?,
    ) {
        companion object {
            /**
             * Order follows the selection in QUERY_DOCUMENT (__typename, user, isNewbie,
             * sessionToken), and any code that reads or writes by index depends on it.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "user",
                    "user",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isNewbie",
                    "isNewbie",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "sessionToken",
                    "sessionToken",
                    null,
                    true,
                    null
                )
            )
        }
    }
    /**
     * Every property except __typename is nullable, and that property's forString entry is the
     * only one with the optional flag set to false.
     */
    data class User(
        val __typename: String,
        val objectId: String?,
        val nickname: String?,
        val avatarUrl: String?,
        val mobilePhoneNumber: String?,
        val mobilePhoneVerified: Boolean?,
        val isProfileFilled: Boolean?,
        val isTeslaAuthGranted: Boolean?,
        val isTeslaAuthBound: Boolean?,
        val isVehicleBound: Boolean?,
        val isWechatBound: Boolean?,
    ) {
        companion object {
            /**
             * Eleven entries at indexes 0 to 10, in the same order as the user selection set and
             * the constructor parameters.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "objectId",
                    "objectId",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "nickname",
                    "nickname",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "avatarUrl",
                    "avatarUrl",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "mobilePhoneNumber",
                    "mobilePhoneNumber",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "mobilePhoneVerified",
                    "mobilePhoneVerified",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isProfileFilled",
                    "isProfileFilled",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isTeslaAuthGranted",
                    "isTeslaAuthGranted",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isTeslaAuthBound",
                    "isTeslaAuthBound",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isVehicleBound",
                    "isVehicleBound",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "isWechatBound",
                    "isWechatBound",
                    null,
                    true,
                    null
                )
            )
        }
    }


    /**
     * Main parse path, where the other three overloads end after converting their input or filling
     * in default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always sends the full query document with persisted queries off, and the three-argument
     * overload is the way to pass other flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
