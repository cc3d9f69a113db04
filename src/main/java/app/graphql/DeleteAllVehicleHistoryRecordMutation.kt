/*
 * Defines a GraphQL mutation for the Apollo client that sends an optional vin variable and reads
 * back one nullable object holding __typename and isOk. Outgoing, the variables object turns vin
 * into a value map and a writer, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which uses DataMapper to read Data.FIELDS[0]. Data.marshaller
 * writes the same field back out. The ResponseField arrays are read and written by index, so their
 * order must match the readers and writers that use them.
 */
package app.graphql

import com.apollographql.apollo.api.Input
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
import com.taldavan.graphql.DeleteAllVehicleHistoryRecordMutationDataCompanionInvokeDeleteAllVehicleHistoryRecordClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * 删除车辆所有历史记录
 */
data class DeleteAllVehicleHistoryRecordMutation constructor(
    val vin: Input<String> = Input.absent()
): Mutation<DeleteAllVehicleHistoryRecordMutation.Data, DeleteAllVehicleHistoryRecordMutation.Data, Operation.Variables> {

    /**
     * Fixed identifier for this operation. OperationRequestBodyComposer can put it in the body
     * when automatic persisted queries are asked for.
     */
    override fun operationId(): String = "06d80857d5302e1e6a61aa878c6e1e894e3445c8ff49e56f7fc941a5546f63c9"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is built on each call; it keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The overloads at the end of the class fix autoPersistQueries to false and withQueryDocument
     * to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // An absent vin leaves the key out entirely, while a defined Input that holds null
            // still adds "vin" with a null value.
            if (vin.defined) {
                this["vin"] = vin.value
            }
        }

        // Follows the same defined-only rule as valueMap, so the map and the writer never
        // disagree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (vin.defined) {
                writer.writeString("vin", vin.value)
            }
        }
    }

    data class Data(
        val deleteAllVehicleHistoryRecord: DeleteAllVehicleHistoryRecord?
    ): Operation.Data {
        /**
         * A null result is written as a null object; otherwise the nested object's own marshaller
         * writes it.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], deleteAllVehicleHistoryRecord?.let { DeleteAllVehicleHistoryRecordMarshaller(it) })
        }

        companion object {
            /**
             * The argument refers to the variable by the name "vin", which must match both the
             * $vin declared in QUERY_DOCUMENT and the key used in valueMap.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "deleteAllVehicleHistoryRecord",
                    fieldName = "deleteAllVehicleHistoryRecord",
                    arguments = mapOf<String, Any>("vin" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                            "vin")),
                    optional = true,
                    conditions = listOf<ResponseField.Condition>()
                )
            )
        }
    }

    class DataMapper: ResponseFieldMapper<DeleteAllVehicleHistoryRecordMutation.Data> {
        /**
         * Reads the object at FIELDS[0] with the imported reader; a null field in the response
         * gives a null deleteAllVehicleHistoryRecord.
         */
        override fun map(responseReader: ResponseReader): DeleteAllVehicleHistoryRecordMutation.Data =
            DeleteAllVehicleHistoryRecordMutation.Data(
                deleteAllVehicleHistoryRecord = responseReader.readObject<DeleteAllVehicleHistoryRecord>(Data.FIELDS[0],
                    DeleteAllVehicleHistoryRecordMutationDataCompanionInvokeDeleteAllVehicleHistoryRecordClosure1x1)
            )
    }

    data class DeleteAllVehicleHistoryRecord(
        val __typename: String,
        val isOk: Boolean?
    ) {
        companion object {
            /**
             * Index 0 is __typename, which is required, and index 1 is isOk, which is optional;
             * marshallers address these positions directly.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf<ResponseField.Condition>()
                ),
                ResponseField.forBoolean(
                    responseName = "isOk",
                    fieldName = "isOk",
                    arguments = mapOf(),
                    optional = true,
                    conditions = listOf<ResponseField.Condition>()
                )
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "deleteAllVehicleHistoryRecord"
        }

        /**
         * ${"\$"} produces a literal dollar sign so that Kotlin does not treat $vin as a string
         * template. Minify strips the newlines and indentation before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation deleteAllVehicleHistoryRecord(${"\$"}vin:String) {\n  deleteAllVehicleHistoryRecord(vin:${"\$"}vin) {\n    __typename\n    isOk\n  }\n}")
    }

    /**
     * The ByteString overloads wrap the bytes in a Buffer, and the overloads without adapters pass
     * ScalarTypeAdapters.DEFAULT, so every path ends here.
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
