/*
 * Builds and parses the GraphQL query that fetches the list of charging-record states for one
 * record id. The query object carries the `recordId` variable, supplies the query text and an
 * operation id, and composes the request body. Responses go through a
 * `SimpleOperationResponseParser`, which calls `Data.invoke`, which in turn builds one
 * `ChargingRecordState` per list item. Reading and writing both index into each class's `FIELDS`
 * array, so those arrays, the marshallers and the readers must keep the same field order.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality and hashing of this data class depend only on `recordId`, because `variables` is
 * declared in the body and not in the constructor.
 */
data class ChargingRecordStatesQuery(
    val recordId: String
) : Query<ChargingRecordStatesQuery.Data, ChargingRecordStatesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a new map on each call, holding the single entry `recordId`. For example,
        // `ChargingRecordStatesQuery("42")` yields the map `{recordId=42}`.
        override fun valueMap(): MutableMap<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["recordId"] = this@ChargingRecordStatesQuery.recordId
            return result
        }

        // Writes `recordId` as a GraphQL `String`, which matches the `$recordId: String!`
        // declaration in `OPERATION_DEFINITION`.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("recordId", this@ChargingRecordStatesQuery.recordId)
                }
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data and wrapped data are the same type here, so the parsed value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Entry point used during parsing: each call hands the reader to `Data.invoke`.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * `autoPersistQueries` and `withQueryDocument` are passed straight through. The no-flag
     * overloads at the end of the class fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * The `recordId` argument name and the selected field names here must match the
         * `ResponseField` entries in `Data.FIELDS` and `ChargingRecordState.FIELDS`. Responses are
         * read by those names.
         */
        const val OPERATION_DEFINITION: String =
            "query ChargingRecordStates(\$recordId: String!) {\n" +
            "  chargingRecordStates(recordId: \$recordId) {\n" +
            "    __typename\n" +
            "    bl\n" +
            "    br\n" +
            "    c\n" +
            "    ea\n" +
            "    id\n" +
            "    r\n" +
            "    ts\n" +
            "    v\n" +
            "    cp\n" +
            "  }\n" +
            "}"

        /**
         * Minified once, when the companion is initialised. This minified text is what
         * `queryDocument()` returns for request bodies.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            OPERATION_DEFINITION
        )

        /**
         * Opaque identifier returned by `operationId()`. It must be kept in step with the query
         * text if the server looks operations up by id.
         */
        val OPERATION_ID: String = (
            "4c062684f5f910118d21857202de3fa1" +
            "447e9110e66fad7b8728d3d0" +
            "884383ab"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ChargingRecordStates"
            }
        }
    }

    /**
     * `chargingRecordStates` may be null as a whole, and it may also hold null elements, matching
     * the nullable list field declared in `FIELDS`.
     */
    data class Data(val chargingRecordStates: List<ChargingRecordState?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(FIELDS[0], chargingRecordStates) { items, listItemWriter ->
                    if (items != null) {
                        // A null element is still written, as a null object, so list positions
                        // survive a round trip.
                        for (item in items) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map tells Apollo that the `recordId` argument is filled from the
             * operation variable of the same name, not from a literal value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("chargingRecordStates", "chargingRecordStates", mapOf(
                    "recordId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "recordId"
                    )
                ), true, emptyList())
            )

            /**
             * Each list element is read as an object and built through
             * `ChargingRecordState.invoke`.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val chargingRecordStates = reader.readList<ChargingRecordState>(FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<ChargingRecordState> { objectReader ->
                        ChargingRecordState(objectReader)
                    }
                }
                return Data(chargingRecordStates)
            }
        }
    }

    /**
     * Properties use descriptive names, while the GraphQL fields keep the short names in `FIELDS`.
     * Properties typed as nullable match the fields declared nullable there.
     */
    data class ChargingRecordState(
        val __typename: String,
        val batteryLevel: Int,
        val batteryRate: Double,
        val chargeLevel: Int?,
        val energyAmount: Double,
        val id: Int,
        val rate: Double,
        val timestamp: Long,
        val voltage: Int?,
        val chargePower: Double?
    ) {
        /**
         * Writes each property under its `FIELDS` entry in array order. Indices 0 to 9 must line
         * up with the reader in `invoke`.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], batteryLevel)
                writer.writeDouble(FIELDS[2], batteryRate)
                writer.writeInt(FIELDS[3], chargeLevel)
                writer.writeDouble(FIELDS[4], energyAmount)
                writer.writeInt(FIELDS[5], id)
                writer.writeDouble(FIELDS[6], rate)
                // `ts` is declared with `CustomType.TIMESTAMPMS`, so the `ScalarTypeAdapters` in
                // use decide how the `Long` is encoded.
                writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, timestamp)
                writer.writeInt(FIELDS[8], voltage)
                writer.writeDouble(FIELDS[9], chargePower)
            }
        }

        // Printed with the GraphQL field names.
        override fun toString(): String {
            return "ChargingRecordState(__typename=" + __typename + ", bl=" + batteryLevel + ", br=" + batteryRate +
                ", c=" + chargeLevel + ", ea=" + energyAmount + ", id=" + id + ", r=" + rate + ", ts=" + timestamp +
                ", v=" + voltage + ", cp=" + chargePower + ")"
        }

        companion object {
            /**
             * The fifth argument marks nullability. Only `c`, `v` and `cp` are nullable, and these
             * are exactly the ones read without `!!`.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("bl", "bl", null, false, null),
                ResponseField.forDouble("br", "br", null, false, null),
                ResponseField.forInt("c", "c", null, true, null),
                ResponseField.forDouble("ea", "ea", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forDouble("r", "r", null, false, null),
                ResponseField.forCustomType("ts", "ts", null, false, CustomType.TIMESTAMPMS, null),
                ResponseField.forInt("v", "v", null, true, null),
                ResponseField.forDouble("cp", "cp", null, true, null)
            )

            /**
             * Reads the fields in the same order as `FIELDS` and builds the state from them.
             */
            operator fun invoke(reader: ResponseReader): ChargingRecordState {
                // The `!!` calls on non-nullable fields throw `NullPointerException` when the
                // response omits one of them or sends it as null.
                val __typename = reader.readString(FIELDS[0])!!
                val batteryLevel = reader.readInt(FIELDS[1])!!
                val batteryRate = reader.readDouble(FIELDS[2])!!
                // `chargeLevel`, `voltage` and `chargePower` stay null when absent.
                val chargeLevel = reader.readInt(FIELDS[3])
                val energyAmount = reader.readDouble(FIELDS[4])!!
                val id = reader.readInt(FIELDS[5])!!
                val rate = reader.readDouble(FIELDS[6])!!
                // The cast is needed because `FIELDS` is typed as plain `ResponseField`. Index 7
                // is the only entry created with `forCustomType`.
                val timestamp = reader.readCustomType<Long>(FIELDS[7] as ResponseField.CustomTypeField)!!
                val voltage = reader.readInt(FIELDS[8])
                val chargePower = reader.readDouble(FIELDS[9])
                return ChargingRecordState(
                    __typename, batteryLevel, batteryRate, chargeLevel, energyAmount, id, rate, timestamp,
                    voltage, chargePower
                )
            }
        }
    }

    /**
     * Every `parse` overload ends up here. The `ByteString` forms wrap their bytes in a `Buffer`,
     * and the forms without adapters use `ScalarTypeAdapters.DEFAULT`.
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
     * Always sends the full query document and never requests a persisted query. The form without
     * arguments also falls back to the default scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
