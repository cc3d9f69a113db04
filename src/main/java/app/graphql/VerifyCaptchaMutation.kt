/*
 * Defines the VerifyCaptcha GraphQL mutation, with two optional variables. Requests are built by
 * OperationRequestBodyComposer from name, operationId, queryDocument and variables. Replies go
 * through parse, which passes the VerifyCaptchaMapper from responseFieldMapper to
 * SimpleOperationResponseParser. The mapper and marshallers read each fields array by index, so
 * reordering its entries breaks both reading and writing.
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

/**
 * Both arguments are Input wrappers, so each can be left absent, sent as null, or sent with a
 * value; equality and copy cover only these two.
 */
data class VerifyCaptchaMutation(
    val captchaToken: Input<String>,
    val code: Input<String>
) : Mutation<VerifyCaptchaMutation.Data, VerifyCaptchaMutation.Data, Operation.Variables> {


    /**
     * Kept outside the constructor, so it takes no part in equals, hashCode or copy, and its
     * backing field is marked transient.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // An absent Input writes nothing, so the variable is left out of the request
                    // JSON instead of being sent as null.
                    if (captchaToken.defined) {
                        writer.writeString("captchaToken", captchaToken.value)
                    }
                    if (code.defined) {
                        writer.writeString("code", code.value)
                    }
                }
            }
        }

        // Uses the same defined checks as marshaller, so both views hold the same keys; with both
        // inputs absent the map is empty.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                if (captchaToken.defined) {
                    put("captchaToken", captchaToken.value)
                }
                if (code.defined) {
                    put("code", code.value)
                }
            }
        }
    }


    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VerifyCaptchaMapper()

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data is already the result type, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    /**
     * No-argument form: both variables are absent, so neither appears in the request.
     */
    constructor() : this(Input.absent<String>(), Input.absent<String>())


    data class Data(val verifyCaptcha: VerifyCaptcha?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null verifyCaptcha is written as a null object; the nested marshaller is
                    // built only when a value exists.
                    writer.writeObject(fields[0], verifyCaptcha?.let { VerifyCaptchaMarshaller(it) })
                }
            }
        }

        companion object {
            /**
             * Single entry: the nullable verifyCaptcha object, with its captchaToken and code
             * arguments bound to the operation variables of the same names.
             */
            val fields: kotlin.Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject( "verifyCaptcha", "verifyCaptcha",
                        mapOf(
                            "captchaToken" to mapOf("kind" to "Variable", "variableName" to "captchaToken"),
                            "code" to mapOf("kind" to "Variable", "variableName" to "code")
                        ), true, emptyList()
                    )
                )
        }
    }

    data class VerifyCaptcha(val typename: String, val validateToken: String?) {
        // Reports the type name under its GraphQL field name __typename
        override fun toString(): String =
            "VerifyCaptcha(__typename=$typename, validateToken=$validateToken)"

        companion object {
            /**
             * __typename is required and validateToken optional, matching the non-null typename
             * and nullable validateToken properties.
             */
            val fields: kotlin.Array<ResponseField> =
                arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString( "validateToken", "validateToken", emptyMap(), true, emptyList())
                )
        }
    }

    companion object {
        /**
         * Minified once when the companion is initialized; the query declares both variables as
         * nullable String, so either can be left absent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VerifyCaptcha(\$captchaToken: String, \$code: String) {\n  verifyCaptcha(captchaToken: \$captchaToken, code: \$code) {\n    __typename\n    validateToken\n  }\n}")

        private val ID: String
            get() = "5f447bba2f860e02abde0ffbbbc0f39865ff5b4e6311a6273d2182e0473b9477"
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "VerifyCaptcha"
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Byte-string input is written into an okio Buffer and parsed by the BufferedSource overload;
     * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The short forms always send the full query text and never ask for automatic persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
