/*
 * Describes one GraphQL query that asks the server for the allStations record of data type sc and
 * turns the JSON reply into a Data object holding url, updatedAt, count and encryptKey. The
 * constructor values feed the private variables object, which composeRequestBody reads through
 * OperationRequestBodyComposer and which the field arguments in Data.fields point to by variable
 * name. On the way back, parse hands the bytes to SimpleOperationResponseParser, which uses
 * responseFieldMapper, and so AllStationsDataMapper, to read Data.fields. count and updateAt are
 * optional Input values, while timestamp and sign are written in every request.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.AllSCStationsQueryDataCompanionInvokeAllStationsClosure1x1
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class AllSCStationsQuery(
    val count: Input<Int>,
    val updateAt: Input<String>,
    val timestamp: Long,
    val sign: String
) : Query<AllSCStationsQuery.Data, AllSCStationsQuery.Data?, Operation.Variables> {
    companion object {
        val OPERATION_NAME = object : OperationName {
            override fun name() = "allSCStations"
        }
        /**
         * The variable is spelled updateAt here but fills the field argument updatedAt; valueMap,
         * the marshaller and Data.fields must all use the spelling updateAt, or the value would
         * not reach the argument.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query allSCStations(${'$'}count:Int, ${'$'}updateAt:String, ${'$'}timestamp:Timestamp!, ${'$'}sign:String!) {\n" +
                    "  allStations(stationDataType: sc, count: ${'$'}count, updatedAt: ${'$'}updateAt, sign: ${'$'}sign, timestamp: ${'$'}timestamp) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    updatedAt\n" +
                    "    count\n" +
                    "    encryptKey\n" +
                    "  }\n" +
                    "}"
        )
    }

    /**
     * Fixed id that stands for this exact document when persisted queries are requested, so
     * editing QUERY_DOCUMENT without changing it would send an id that no longer matches the text.
     */
    override fun operationId() =
        "dae856647a5f67b4aa50ae0f286514fe6b1d4624cc641174e81575bd8b6bb429"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * autoPersistQueries and withQueryDocument decide whether the id, the document text or both go
     * into the body; the shorter overloads at the end pass false and true, so they always send the
     * full document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Query data needs no wrapping, so the parsed Data, or null, is passed through unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun name() = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AllStationsDataMapper()

    data class Data(
        val allStations: AllStations?
    ) : Operation.Data {
        companion object {
            /**
             * The arguments map mirrors the document: stationDataType is the literal sc, and the
             * other four are references of kind Variable to keys in valueMap; the true flag lets
             * allStations be null.
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "allStations",
                    "allStations",
                    mapOf<String, Any?>(
                        "stationDataType" to "sc",
                        "count" to mapOf("kind" to "Variable", "variableName" to "count"),
                        "updatedAt" to mapOf("kind" to "Variable", "variableName" to "updateAt"),
                        "sign" to mapOf("kind" to "Variable", "variableName" to "sign"),
                        "timestamp" to mapOf("kind" to "Variable", "variableName" to "timestamp")
                    ),
                    true,
                    emptyList()
                )
            )
        }

        override fun marshaller() = ResponseFieldMarshaller {
            // A null allStations writes a null object, so marshalling keeps a missing record
            // missing.
            it.writeObject(fields[0], allStations?.marshaller())
        }
    }

    data class AllStations(
        val typename: String,
        val url: String?,
        val updatedAt: String?,
        val count: Int?,
        val encryptKey: String?
    ) {
        companion object {
            /**
             * marshaller reads this array by position, so adding or reordering a field means
             * updating its indices; only __typename is marked non-null.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("url", "url", null, true, emptyList()),
                ResponseField.forString("updatedAt", "updatedAt", null, true, emptyList()),
                ResponseField.forInt("count", "count", null, true, emptyList()),
                ResponseField.forString("encryptKey", "encryptKey", null, true, emptyList())
            )
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], typename)
            it.writeString(fields[1], url)
            it.writeString(fields[2], updatedAt)
            it.writeInt(fields[3], count)
            it.writeString(fields[4], encryptKey)
        }

        override fun toString(): String =
            "AllStations(__typename=$typename, url=$url, updatedAt=$updatedAt, count=$count, encryptKey=$encryptKey)"
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were defined by the caller
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order. For example, with count undefined and updateAt
            // defined as x, the map holds updateAt=x, timestamp and sign, and no count key.
            val map = LinkedHashMap<String, Any?>()
            if (count.defined) map["count"] = count.value
            if (updateAt.defined) map["updateAt"] = updateAt.value
            map["timestamp"] = timestamp
            map["sign"] = sign
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // Uses the same defined checks as valueMap, so both views agree; a defined Input
                // whose value is null is still handed to the writer.
                if (count.defined) it.writeInt("count", count.value)
                if (updateAt.defined) it.writeString("updateAt", updateAt.value)
                it.writeCustom("timestamp", CustomType.TIMESTAMP, timestamp)
                it.writeString("sign", sign)
            }
        }
    }

    class AllStationsDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = responseReader.run {
            // Reads allStations with Data.fields[0]; the object passed second is what turns the
            // nested reader into an AllStations.
            Data(readObject<AllStations>(Data.fields[0], AllSCStationsQueryDataCompanionInvokeAllStationsClosure1x1))
        }
    }

    /**
     * Every parse overload ends here: the ByteString forms wrap the bytes in a Buffer, and the
     * one-argument forms fill in ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data?> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data?> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data?> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data?> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Same body as the three-argument form with persisted queries off and the document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
