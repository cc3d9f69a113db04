/*
 * Describes the BindVehicle GraphQL mutation, which has one variable, vehicleId. The request body
 * is composed from this object's document, id, name and variables. A response parses back into
 * Data, which holds an optional BindVehicle with __typename and isOk. Both nested types can also
 * write themselves out again in the order of their field arrays.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.taldavan.graphql.BindVehicleMutationDataCompanionInvokeBindVehicleClosure1x1
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Tells the server which of the account's vehicles is in use.
 */
data class BindVehicleMutation(
    val vehicleId: String
) : Mutation<BindVehicleMutation.Data, BindVehicleMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A one-entry LinkedHashMap keyed vehicleId, the same name that the FIELDS argument map
        // refers to.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["vehicleId"] = this@BindVehicleMutation.vehicleId
        }

        // vehicleId goes out as a string, matching String! in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("vehicleId", this@BindVehicleMutation.vehicleId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * There is no wrapping step, so the parsed Data is what callers receive.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Routes each parse to Data.invoke, which reads the bindVehicle field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into an okio Buffer and delegates to the source overload. The
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the document text with automatic persisted queries off. Only the three-argument
     * overload exposes both settings.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val bindVehicle: BindVehicle?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], bindVehicle?.marshaller())
        }

        companion object {
            /**
             * The bindVehicle argument vehicleId is bound to the variable of the same name. The
             * true flag marks the field optional, so Data may carry null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("bindVehicle", "bindVehicle", mapOf(
                    "vehicleId" to mapOf("kind" to "Variable", "variableName" to "vehicleId")), true, null)
            )

            /**
             * BindVehicleMutationDataCompanionInvokeBindVehicleClosure1x1 builds the nested
             * BindVehicle from the reader.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0], BindVehicleMutationDataCompanionInvokeBindVehicleClosure1x1))
        }
    }

    data class BindVehicle(
        val __typename: String,
        val isOk: Boolean?
    ) {
        /**
         * Writes __typename and then isOk, at indices 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isOk)
        }

        companion object {
            /**
             * __typename is required while isOk is optional, hence Boolean?.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isOk", "isOk", null, true, null)
            )
        }
    }

    companion object {
        /**
         * trimMargin drops the '|' margins, then minify compacts the text. ${'$'} stands for a
         * literal dollar sign.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation BindVehicle(${'$'}vehicleId: String!) {
            |  bindVehicle(vehicleId: ${'$'}vehicleId) {
            |    __typename
            |    isOk
            |  }
            |}
            """.trimMargin()
        )

        const val OPERATION_ID: String = "a4881f32beb0e64248165b90f5d9265d91ff0fc0f55b4eca3c96df627c3d36f6"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Same name as the mutation in QUERY_DOCUMENT.
            override fun name(): String = "BindVehicle"
        }
    }
}
