/*
 * Describes one GraphQL mutation for the Apollo client runtime: an instance holds the three
 * inputs, and Apollo reads its operation id, minified query text and name. Apollo also reads its
 * variables, which serialize those inputs. composeRequestBody turns all of this into the request
 * bytes. A response is parsed by SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data, holding a nullable BindTeslaToken with __typename and optional isOk. Data's
 * marshaller writes the same shape back out through a ResponseWriter.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.BindTeslaTokenMutationDataCompanionInvokeBindTeslaTokenClosure1x1
import com.taldavan.graphql.type.AuthData
import com.taldavan.graphql.type.TeslaAuthType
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class BindTeslaTokenMutation(
        val authData: AuthData,
        val email: String,
        val authType: Input<TeslaAuthType>
) : Mutation<BindTeslaTokenMutation.Data, BindTeslaTokenMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags pass straight to the composer; the no-flag overloads at the end fix them as false
     * and true.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // Reads the bindTeslaToken object from the response and wraps it in Data.
        override fun map(responseReader: ResponseReader): Data {
            // FIELDS[0] carries the argument map, and nested fields are read by the imported
            // closure object; a null or missing object gives a Data whose bindTeslaToken is null.
            val bindTeslaToken: BindTeslaToken? = responseReader.readObject(Data.FIELDS[0], BindTeslaTokenMutationDataCompanionInvokeBindTeslaTokenClosure1x1)
            return Data(bindTeslaToken)
        }
    }

    /**
     * Data is used both as the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Suppress("unused")
    data class BindTeslaToken(
            val __typename: String,
            val isOk: Boolean?
    ) {
        companion object {
            /**
             * Order matters because Data's marshaller and readers index by position; the fourth
             * argument marks optionality, so __typename is required and isOk may be null.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forBoolean("isOk", "isOk", null, true, emptyList())
            )
        }
    }

    data class Data(val bindTeslaToken: BindTeslaToken?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null bindTeslaToken is written as a JSON null; otherwise writing goes through
                // BindTeslaTokenMarshaller.
                writer.writeObject(FIELDS[0], this@Data.bindTeslaToken.let { if (it == null) null else BindTeslaTokenMarshaller(it) })
            }
        }

        companion object {
            /**
             * Each argument names a variable rather than a literal, so its value is looked up in
             * this operation's variables when the field is resolved.
             */
            val FIELDS = arrayOf(ResponseField.forObject("bindTeslaToken", "bindTeslaToken", mapOf(
                    "authData" to mapOf("kind" to "Variable", "variableName" to "authData"),
                    "email" to mapOf("kind" to "Variable", "variableName" to "email"),
                    "authType" to mapOf("kind" to "Variable", "variableName" to "authType")
            ), true, emptyList()))
        }
    }

    companion object {

        const val OPERATION_ID: String = "b368fa44e56c02fe621b6d5b252c2658d471713c11caf321d1565fc0135becb8"

        /**
         * Built once per class load; the ${'$'} form emits a literal dollar sign, because a bare $
         * inside a Kotlin raw string would start a template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
                    mutation BindTeslaToken(${'$'}authData: AuthData!, ${'$'}email: String!, ${'$'}authType:TeslaAuthType) {
                      bindTeslaToken(authData: ${'$'}authData, email: ${'$'}email, authType: ${'$'}authType) {
                        __typename
                        isOk
                      }
                    }
                """.trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "BindTeslaToken"
        }
    }

    /**
     * Not included in Java serialization; each instance builds its own object, capturing its own
     * properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("authData", this@BindTeslaTokenMutation.authData.marshaller())
                writer.writeString("email", this@BindTeslaTokenMutation.email)
                // An undefined authType is left out of the request entirely, while a defined null
                // writes an explicit null.
                if (this@BindTeslaTokenMutation.authType.defined) {
                    // The enum is sent as its rawValue string, and ?. turns a null value into a
                    // null string.
                    writer.writeString("authType", (this@BindTeslaTokenMutation.authType.value)?.rawValue)
                }
            }
        }

        // Mirrors the marshaller's keys and its authType rule, but stores the Kotlin objects
        // unconverted.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("authData", authData)
            put("email", email)
            if (authType.defined) {
                put("authType", this@BindTeslaTokenMutation.authType.value)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The bytes are copied into a Buffer so this overload reuses the stream-based path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * These two overloads use the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Without flags, persisted queries are off and the full query document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
