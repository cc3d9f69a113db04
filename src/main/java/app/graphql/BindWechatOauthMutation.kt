/*
 * Describes one GraphQL mutation that sends a code string and reads back an object holding
 * __typename and isBound. The code is the only variable: the variables marshaller writes it, and
 * the bindWechatOauth field's arguments refer to it by name. BindWechatOauthDataMapper reads a
 * response into Data, and Data.marshaller writes it back out through BindWechatOauthMarshaller.
 * The parse and composeRequestBody overloads fill in defaults and hand the work to Apollo's
 * SimpleOperationResponseParser and OperationRequestBodyComposer.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.BindWechatOauthMutationDataCompanionInvokeBindWechatOauthClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * bindWechatOauth(code)
 *
 * 用户绑定微信号
 */
data class BindWechatOauthMutation(val code: String) : Mutation<BindWechatOauthMutation.Data, BindWechatOauthMutation.Data, Operation.Variables> {

    override fun name() = OPERATION_NAME

    override fun operationId(): String = "dbbdbc5698117037a5ae728a4e9b34d6350c234e794841b7971051f8f5cf7408"

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller expose only the variable code, under the same name in both.
        override fun valueMap(): Map<String, Any?> = mutableMapOf("code" to code)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("code", code)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is returned on each call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = BindWechatOauthDataMapper()

    /**
     * The overloads near the end of the class call this composer with autoPersistQueries false and
     * withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun wrapData(data: Data?): Data? = data

    /**
     * __typename is required and isBound may be null; RESPONSE_FIELDS flags them as non-optional
     * and optional to match.
     */
    data class BindWechatOauth(@JvmField val __typename: String, val isBound: Boolean?) {

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isBound", "isBound", null, true, null)
            )
        }

    }

    data class Data(@JvmField val bindWechatOauth: BindWechatOauth?) : Operation.Data {

        /**
         * When bindWechatOauth is missing, writeObject receives null and BindWechatOauthMarshaller
         * is not created.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], bindWechatOauth?.let(::BindWechatOauthMarshaller))
        }

        companion object {
            /**
             * The argument map binds the field's code argument to the operation variable named
             * code, so the value comes from the variables rather than being written into the
             * field.
             */
            @JvmStatic
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("bindWechatOauth", "bindWechatOauth", mapOf("code" to mapOf("kind" to "Variable", "variableName" to "code")), true, emptyList())
            )
        }

    }

    class BindWechatOauthDataMapper : ResponseFieldMapper<Data> {

        override fun map(responseReader: ResponseReader): Data {
            // Reads the only field, at index 0, and passes the closure object to readObject as the
            // reader for the nested object; a null read still yields a Data whose bindWechatOauth
            // is null.
            val bindWechatOauth = responseReader.readObject(
                Data.RESPONSE_FIELDS[0],
                BindWechatOauthMutationDataCompanionInvokeBindWechatOauthClosure1x1
            )
            return Data(bindWechatOauth)
        }

    }

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, which Kotlin would otherwise read
         * as a template; the text is minified before it is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation BindWechatOauth(${'$'}code: String!) {
          bindWechatOauth(code: ${'$'}code) {
            __typename
            isBound
          }
        }""".trimIndent())
        val OPERATION_NAME = object : OperationName {
            override fun name() = "BindWechatOauth"
        }
    }


    /**
     * Every parse overload ends here: ByteString input is first written into a fresh Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
