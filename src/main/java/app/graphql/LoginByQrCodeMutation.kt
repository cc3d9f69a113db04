/*
 * Describes one GraphQL mutation that sends a QR-code action and code id and reads back an object
 * with a type name and an isOk flag. The Apollo runtime asks an instance for its minified
 * document, name, id and variables to build the request body, then runs the reply through parse,
 * which uses the field mapper and the FIELDS arrays to build Data. The variables object reads
 * action and codeId from the enclosing instance, so each instance sends the values it was built
 * with.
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
import com.taldavan.graphql.LoginByQrCodeMutationDataCompanionInvokeLoginByQrcodeClosure1x1
import com.taldavan.graphql.type.QRCodeActionType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class LoginByQrCodeMutation(
    val action: QRCodeActionType,
    val codeId: String,
) : Mutation<LoginByQrCodeMutation.Data, LoginByQrCodeMutation.Data, Operation.Variables> {
    companion object {
        /**
         * Minified once when the companion loads; the $action and $codeId placeholders must match
         * the keys the variables marshaller writes below.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginByQrCode(\$action: QRCodeActionType!, \$codeId:String!) {\n  loginByQrcode(action: \$action, codeId: \$codeId) {\n    __typename\n    isOk\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "LoginByQrCode"
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed string returned as is; the composer receives this operation and can use the id when
     * autoPersistQueries is set.
     */
    override fun operationId(): String = "f7b1076abe3d8148335e70dc9997874a25062e412b652ee12dd28d432cd8fd5d"

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the enum as its rawValue string for the request body, while valueMap below keeps
        // the enum object itself.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("action", action.rawValue)
            writer.writeString("codeId", codeId)
        }

        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("action", action)
            put("codeId", codeId)
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = LoginByQrCodeDataMapper()

    /**
     * Data is both the response type and the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val loginByQrcode: LoginByQrcode?,
    ) : Operation.Data {
        companion object {
            /**
             * An argument map with kind Variable makes Apollo take the value from the operation
             * variable of that name, not from a literal, so loginByQrcode is resolved with the
             * current action and codeId.
             */
            val FIELDS: Array<ResponseField> = run {
                val action = mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "action"
                )
                val codeId = mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "codeId"
                )
                // The true flag marks loginByQrcode as nullable, matching the Data property, and
                // the empty list means no conditions; the mapper and marshaller both reach this
                // entry as FIELDS[0].
                arrayOf(
                    ResponseField.forObject(
                        "loginByQrcode",
                        "loginByQrcode",
                        mapOf<String, Any>(
                            "action" to action,
                            "codeId" to codeId
                        ),
                        true,
                        emptyList()
                    )
                )
            }
        }

        /**
         * A null loginByQrcode is written as null; otherwise LoginByQrcodeMarshaller writes the
         * child object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], loginByQrcode?.let { LoginByQrcodeMarshaller(it) })
        }
    }

    class LoginByQrCodeDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            Data(
                loginByQrcode = responseReader.readObject(Data.FIELDS[0], LoginByQrCodeMutationDataCompanionInvokeLoginByQrcodeClosure1x1)
            )
    }

    data class LoginByQrcode(
        val __typename: String,
        val isOk: Boolean,
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean("isOk", "isOk", emptyMap(), false, emptyList())
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and reuses the stream overload; the overloads without
     * adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Without flags, the body carries the full document and persisted queries are off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
