/*
 * Describes one GraphQL mutation, deleteVehicleHistoryRecord, keyed by a required indexId and an
 * optional recordType, and converts its data in both directions. Constructor values feed the
 * variables object, which OperationRequestBodyComposer serializes together with OPERATION_DOCUMENT
 * or OPERATION_ID. Replies go through the parse overloads to SimpleOperationResponseParser, which
 * builds Data through DeleteVehicleHistoryMapper and the FIELDS arrays. Data.marshaller writes the
 * same fields back, so FIELDS positions must stay in step with both.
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
import com.taldavan.graphql.type.RecordType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * 删除车辆历史
 */
data class DeleteVehicleHistoryMutation(
    val indexId: String,
    val recordType: Input<RecordType>
) : Mutation<DeleteVehicleHistoryMutation.Data, DeleteVehicleHistoryMutation.Data, Operation.Variables> {

    /**
     * Returns the text minified once in the companion, so every instance sends an identical
     * document.
     */
    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the response type and the wrapped type, so the parsed object, or null, is
     * handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        DeleteVehicleHistoryMapper()

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Transient keeps this anonymous object out of Java serialization. The object captures the
     * outer instance's indexId and recordType. Data class equality uses only the constructor
     * properties.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // indexId is always written. recordType is written only when the Input is defined, so
            // Input.absent() leaves the key out, while a defined null value writes an explicit
            // null through the safe call on rawValue.
            return InputFieldMarshaller { writer ->
                writer.writeString("indexId", indexId)
                if (recordType.defined) {
                    writer.writeString("recordType", (recordType.value)?.rawValue)
                }
            }
        }

        // Unlike the marshaller, this map holds the RecordType enum itself rather than its
        // rawValue. An undefined recordType gives a one-entry map that holds only indexId.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            valueMap["indexId"] = indexId
            if (recordType.defined) {
                valueMap["recordType"] = recordType.value
            }
            return valueMap
        }
    }

    data class Data(
        val deleteVehicleHistoryRecord: DeleteVehicleHistoryRecord?
    ) : Operation.Data {

        /**
         * __typename is non-optional in FIELDS to match its non-null String, while isOk may be
         * missing or null.
         */
        data class DeleteVehicleHistoryRecord(
            val __typename: String,
            /** 返回是否成功 */
            val isOk: Boolean?
        ) {
            companion object DeleteVehicleHistoryRecordCompanion {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = mapOf(),
                        optional = false,
                        conditions = listOf()
                    ),
                    ResponseField.forBoolean(
                        responseName = "isOk",
                        fieldName = "isOk",
                        arguments = mapOf(),
                        optional = true,
                        conditions = listOf()
                    )
                )
            }
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // A null record writes the field with a null object instead of a marshaller, mirroring
            // what the mapper reads.
            it.writeObject(Data.FIELDS[0], deleteVehicleHistoryRecord?.let { record -> DeleteVehicleHistoryRecordMarshaller(record) })
        }

        companion object {
            /**
             * DeleteVehicleHistoryMapper and the marshaller above both reach this field at index
             * 0. The argument maps refer to operation variables by name, so each variableName must
             * match a key written in variables.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "deleteVehicleHistoryRecord",
                    fieldName = "deleteVehicleHistoryRecord",
                    arguments = mapOf<String, Any?>(
                        "indexId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "indexId"
                        ),
                        "recordType" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "recordType"
                        )
                    ),
                    optional = true,
                    conditions = listOf()
                )
            )
        }
    }

    companion object {
        /**
         * ${'$'} produces a literal dollar sign inside the raw string. indexId is declared String!
         * and recordType nullable, matching the plain and Input constructor parameters.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation deleteVehicleHistory(${'$'}indexId:String!, ${'$'}recordType: RecordType) {
              deleteVehicleHistoryRecord(indexId: ${'$'}indexId, recordType: ${'$'}recordType) {
                __typename
                isOk
              }
            }
            """.trimIndent()
        )
        const val OPERATION_ID: String = "e715f918feb10687b6fb73b4a61283b517d7deeeb4cb2659dd2e0eb029061296"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "deleteVehicleHistory"
            }
        }
    }

    /**
     * Every parse overload ends here. ByteString input is first copied into a Buffer, and the
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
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
    /**
     * Both shorter overloads turn off auto-persisted queries and always include the full document.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
