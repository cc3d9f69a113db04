/*
 * Sends the requestCaptcha GraphQL mutation with four optional integer arguments, height, size,
 * ttl and width, and models its reply: an optional object with a type name, captchaToken and url.
 * Each argument is an Input that starts absent, and the variables field wraps this instance in
 * ImageOptionsVariables for the request composer. The parse overloads hand bytes to
 * SimpleOperationResponseParser, which uses RequestCaptchaMutationMapper to build Data.
 * Data.marshaller writes the reply back through InfoMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.RequestCaptchaMutationDataCompanionInvokeRequestCaptchaClosure1x1
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.ByteString
import okio.Buffer
import java.io.IOException

/**
 * Input.absent() marks an argument as not supplied, which differs from Input.fromNullable(null),
 * an explicit null.
 */
data class RequestCaptchaMutation(
    val height: Input<Int> = Input.absent(),
    val size: Input<Int> = Input.absent(),
    val ttl: Input<Int> = Input.absent(),
    val width: Input<Int> = Input.absent()
 ) : Mutation<RequestCaptchaMutation.Data, RequestCaptchaMutation.Data, Operation.Variables> {
    override fun name() = OPERATION_NAME;
    
    override fun queryDocument() = QUERY_DOCUMENT;
    
    /**
     * The two flags pass straight to the composer; the overloads at the end fix them to false and
     * true.
     */
    override fun composeRequestBody(z: Boolean, z1: Boolean, scalarTypeAdapters: ScalarTypeAdapters)= OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
    
    /**
     * Returns the variables object built once per instance, not a fresh one per call.
     */
    override fun variables() = variables;
    
    override fun responseFieldMapper() = RequestCaptchaMutationMapper()
    
    /**
     * Data is already the result type, so the parsed value is returned unchanged, null included.
     */
    override fun wrapData(a: Data?)= a;
    
    /**
     * Fixed identifier paired with this exact document, for requests that send an id instead of
     * the full query text.
     */
    override fun operationId() = "f6f3980cfd188309d07666bce01f66dfaaeaad8d0e15fa0b81b672ceddbef4a6";
    
    data class Data(
        val requestCaptcha: Info?
    ) : Operation.Data {
        override fun marshaller() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null requestCaptcha writes a null object; otherwise InfoMarshaller writes
                    // the captcha fields.
                    writer.writeObject(RESPONSE_FIELDS[0], requestCaptcha?.let { InfoMarshaller(it) }

                                    )
                }


            }

        companion object {
            /**
             * Each argument is a Variable reference by name, so its value comes from the request
             * variables rather than being inlined; the four names must match those declared in
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField.forObject(
            responseName = "requestCaptcha",
            fieldName = "requestCaptcha",
            arguments =mapOf("height" to mapOf("kind" to "Variable", "variableName" to "height"), "size" to mapOf("kind" to "Variable", "variableName" to "size"), "ttl" to mapOf("kind" to "Variable", "variableName" to "ttl"), "width" to mapOf("kind" to "Variable", "variableName" to "width")),
            optional = true,
            conditions = listOf()
            )
            )

        }
    }

    class RequestCaptchaMutationMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // readObject yields null when the response holds null here; otherwise the closure
            // turns the nested object into the Info passed to Data.
            val c= responseReader.readObject(Data.RESPONSE_FIELDS[0],
                RequestCaptchaMutationDataCompanionInvokeRequestCaptchaClosure1x1
                    )
            return Data(c,

                )
        }
    }
    
    data class Info(
        val typename: String,
        val captchaToken: String?,
        val url: String?
    ) {
    
        override fun toString() = "RequestCaptcha(__typename=$typename, captchaToken=$captchaToken, url=$url)"
    
        companion object {
            val DEFAULT: Info? = null;
            /**
             * Only __typename is required; index-based readers and writers of Info depend on this
             * order.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("captchaToken", "captchaToken", null, true, null),
            ResponseField.forString("url", "url", null, true, null)
            );
    
        }
    }
    
    companion object {
        /**
         * The dollar signs are escaped so Kotlin keeps $height and the rest as literal GraphQL
         * variables instead of string templates.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RequestCaptcha(\$height: Int, \$size: Int, \$ttl: Int, \$width: Int) {\n" +
        "  requestCaptcha(height: \$height, size: \$size, ttl: \$ttl, width: \$width) {\n" +
        "    __typename\n" +
        "    captchaToken\n" +
        "    url\n" +
        "  }\n" +
        "}")
        val OPERATION_NAME : OperationName= object : OperationName {
                    override fun name(): String {
                        return "RequestCaptcha"
                    }
                };
    }
    
    @Transient
    val variables: Operation.Variables = ImageOptionsVariables(this);

    /**
     * All parse overloads end here: ByteString versions wrap the bytes in a Buffer, and versions
     * without adapters use ScalarTypeAdapters.DEFAULT.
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
     * Defaults to false for automatic persisting and true for including the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
