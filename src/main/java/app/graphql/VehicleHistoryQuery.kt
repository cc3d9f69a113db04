/*
 * Defines the VehicleHistory GraphQL query for the Apollo client. The constructor holds the
 * variables, the companion fixes the query text, operation id and name, and nested data classes
 * mirror the response tree from vehicleHistory down to each journey or charging record. Variables
 * reach the request through a value map and an input marshaller, the request body is composed from
 * the document and those variables, and responses are parsed by SimpleOperationResponseParser with
 * VehicleHistoryResponseMapper. Each response class pairs its properties with a FIELDS array in
 * the same order, which the marshaller classes index by position, so query text, data class and
 * FIELDS must change together.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.RecordType
import com.taldavan.graphql.type.StationType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Journey and charging records of the using vehicle, a page of days before lastTimestamp.
 */
data class VehicleHistoryQuery(
    val lastTimestamp: Long,
    val first: Input<Int> = Input.absent(),
    val recordType: Input<RecordType> = Input.absent()
) : Query<VehicleHistoryQuery.Data, VehicleHistoryQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the variable map in insertion order: lastTimestamp always, then first and
        // recordType only when their Input is defined. An absent Input leaves its key out
        // entirely, while a defined null keeps the key with a null value. Example: lastTimestamp
        // 1000, first defined as 10 and recordType absent give {lastTimestamp=1000, first=10}.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["lastTimestamp"] = this@VehicleHistoryQuery.lastTimestamp
            if (this@VehicleHistoryQuery.first.defined) {
                this["first"] = this@VehicleHistoryQuery.first.value
            }
            if (this@VehicleHistoryQuery.recordType.defined) {
                this["recordType"] = this@VehicleHistoryQuery.recordType.value
            }
        }

        // Writes the same variables into the request JSON. lastTimestamp goes through the
        // TIMESTAMPMS custom type, so the adapter for that type decides its encoding, matching the
        // TimestampMs! declaration in the query text. The defined checks mirror valueMap, so the
        // map and the written body hold the same keys.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("lastTimestamp", CustomType.TIMESTAMPMS, this@VehicleHistoryQuery.lastTimestamp)
            if (this@VehicleHistoryQuery.first.defined) {
                writer.writeInt("first", this@VehicleHistoryQuery.first.value)
            }
            if (this@VehicleHistoryQuery.recordType.defined) {
                // The enum is sent as its rawValue string, and a defined null recordType writes a
                // null string value.
                writer.writeString("recordType", this@VehicleHistoryQuery.recordType.value?.rawValue)
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID from the companion; it does not depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified QUERY_DOCUMENT, which every instance shares.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type of this Query, so no conversion is needed
     * and null passes through.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Always hands out the same per-instance variables object.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Creates a new VehicleHistoryResponseMapper on each call to read the response into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VehicleHistoryResponseMapper()

    /**
     * Parses a response stream with the given scalar adapters; the other three parse overloads all
     * funnel into this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the stream-based overload can parse them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the
     * ByteString variant below does the same and is then buffered as above.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, in the argument order of the
     * three-argument overload below. The body therefore carries the full query text and no
     * persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the same flags as above, with ScalarTypeAdapters.DEFAULT encoding the TimestampMs
     * variable.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller choose both flags. With autoPersistQueries true the
     * composer can identify the operation by OPERATION_ID, and withQueryDocument false then leaves
     * the text out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. vehicleHistory is nullable, so a null result still yields a Data whose
     * marshaller writes the field as null.
     */
    data class Data(val vehicleHistory: VehicleHistory?) : Operation.Data {
        // The only writer defined inline in this file; everything below vehicleHistory is
        // delegated to VehicleHistoryQueryVehicleHistoryMarshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], vehicleHistory?.let { VehicleHistoryQueryVehicleHistoryMarshaller(it) })
        }

        companion object {
            /**
             * Index 0 is the vehicleHistory object, and its optional flag is true to match the
             * nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("vehicleHistory", "vehicleHistory", null, true, null)
            )
        }
    }

    /**
     * The vehicleHistory object holds the typename and the paged dailyRecords connection, which is
     * null when the server sends none.
     */
    data class VehicleHistory(
        val typename: String,
        val dailyRecords: DailyRecords?
    ) {
        companion object {
            /**
             * The dailyRecords entry carries its arguments as a map from argument name to a
             * variable reference, each naming the operation variable it takes its value from.
             * These names must match the $-variables in QUERY_DOCUMENT and the keys in valueMap.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("dailyRecords", "dailyRecords", mapOf(
                    "lastTimestamp" to mapOf("kind" to "Variable", "variableName" to "lastTimestamp"),
                    "first" to mapOf("kind" to "Variable", "variableName" to "first"),
                    "recordType" to mapOf("kind" to "Variable", "variableName" to "recordType")), true, null)
            )
        }
    }

    /**
     * One page of the connection: pageInfo and the edge list are non-null, but single edges in the
     * list may be null.
     */
    data class DailyRecords(
        val typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge?>
    ) {
        companion object {
            /**
             * The optional flags follow the constructor: pageInfo and edges are false because
             * neither property is nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
        }
    }

    /**
     * Cursor bounds and flags for the page; VehicleHistoryPageInfoMarshaller writes these five in
     * the same order as FIELDS below.
     */
    data class PageInfo(
        val typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.forString("startCursor", "startCursor", null, true, null)
            )
        }
    }

    /**
     * A connection edge: cursor is required and node may be null, and VehicleHistoryEdgeMarshaller
     * writes them by FIELDS position.
     */
    data class Edge(
        val typename: String,
        val cursor: String,
        val node: Node?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    /**
     * One node of the connection. Both id and the records list may be null, and the list may also
     * hold null records.
     */
    data class Node(
        val typename: String,
        val id: String?,
        val records: List<Record?>?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forList("records", "records", null, true, null)
            )
        }
    }

    /**
     * A single record tagged by recordType. journey and charging are both nullable, and nothing
     * here ties recordType to which of them is set, so a record may carry either, both or neither.
     * endTs is a required Long timestamp.
     */
    data class Record(
        val typename: String,
        val indexId: String,
        val recordType: RecordType,
        val journey: Journey?,
        val charging: Charging?,
        val endTs: Long
    ) {
        companion object {
            /**
             * recordType is read through forEnum, and endTs through forCustomType with
             * TIMESTAMPMS, the same custom type the lastTimestamp variable uses.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("indexId", "indexId", null, false, null),
                ResponseField.forEnum("recordType", "recordType", null, false, null),
                ResponseField.forObject("journey", "journey", null, true, null),
                ResponseField.forObject("charging", "charging", null, true, null),
                ResponseField.forCustomType("endTs", "endTs", null, false, CustomType.TIMESTAMPMS, null)
            )
        }
    }

    /**
     * Every journey property is required except the two location flags, nativeType and the
     * addresses. The timestamps are Longs carried by the TIMESTAMPMS custom type.
     */
    data class Journey(
        val typename: String,
        val id: String,
        val startTs: Long,
        val endTs: Long,
        val startLon: Double,
        val startLat: Double,
        val startOdometer: Double,
        val endLon: Double,
        val endLat: Double,
        val distance: Double,
        val startBatteryLevel: Int,
        val endBatteryLevel: Int,
        val locationCorrected: Boolean?,
        val nativeLocationSupported: Boolean?,
        val nativeType: String?,
        val during: Double,
        val startAddress: String?,
        val endAddress: String?
    ) {
        companion object {
            /**
             * This order fixes the indexes VehicleHistoryJourneyMarshaller uses: eighteen entries,
             * from __typename at 0 to endAddress at 17.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forCustomType("startTs", "startTs", null, false, CustomType.TIMESTAMPMS, null),
                ResponseField.forCustomType("endTs", "endTs", null, false, CustomType.TIMESTAMPMS, null),
                ResponseField.forDouble("startLon", "startLon", null, false, null),
                ResponseField.forDouble("startLat", "startLat", null, false, null),
                ResponseField.forDouble("startOdometer", "startOdometer", null, false, null),
                ResponseField.forDouble("endLon", "endLon", null, false, null),
                ResponseField.forDouble("endLat", "endLat", null, false, null),
                ResponseField.forDouble("distance", "distance", null, false, null),
                ResponseField.forInt("startBatteryLevel", "startBatteryLevel", null, false, null),
                ResponseField.forInt("endBatteryLevel", "endBatteryLevel", null, false, null),
                ResponseField.forBoolean("locationCorrected", "locationCorrected", null, true, null),
                ResponseField.forBoolean("nativeLocationSupported", "nativeLocationSupported", null, true, null),
                ResponseField.forString("nativeType", "nativeType", null, true, null),
                ResponseField.forDouble("during", "during", null, false, null),
                ResponseField.forString("startAddress", "startAddress", null, true, null),
                ResponseField.forString("endAddress", "endAddress", null, true, null)
            )
        }
    }

    /**
     * Every charging property except typename is nullable, so any subset of readings may be
     * absent; station nests a Station object.
     */
    data class Charging(
        val typename: String,
        val address: String?,
        val chargeEnergyAdded: Double?,
        val chargeLimitSoc: Int?,
        val chargeMilesAddedIdeal: Double?,
        val chargeMilesAddedRated: Double?,
        val chargePhases: Int?,
        val chargeRateAvg: Double?,
        val chargeToMaxRange: Boolean?,
        val chargerActualCurrentAvg: Double?,
        val chargerPilotCurrent: Int?,
        val chargerPowerAvg: Double?,
        val chargerVoltageAvg: Double?,
        val endBatteryLevel: Int?,
        val endBatteryRange: Double?,
        val endTs: Long?,
        val fastChargerBrand: String?,
        val fastChargerPresent: Boolean?,
        val fastChargerType: String?,
        val chargingId: String?,
        val lat: Double?,
        val locationCorrected: Boolean?,
        val lon: Double?,
        val nativeLocationSupported: Boolean?,
        val nativeType: String?,
        val odometer: Double?,
        val startBatteryLevel: Int?,
        val startBatteryRange: Double?,
        val startTs: Long?,
        val station: Station?,
        val timeDuring: Int?
    ) {
        companion object {
            /**
             * Thirty-one entries, from __typename at 0 to timeDuring at 30. endTs at 15 and
             * startTs at 28 are custom-type fields, which is why the charging marshaller casts
             * exactly those two.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forDouble("chargeEnergyAdded", "chargeEnergyAdded", null, true, null),
                ResponseField.forInt("chargeLimitSoc", "chargeLimitSoc", null, true, null),
                ResponseField.forDouble("chargeMilesAddedIdeal", "chargeMilesAddedIdeal", null, true, null),
                ResponseField.forDouble("chargeMilesAddedRated", "chargeMilesAddedRated", null, true, null),
                ResponseField.forInt("chargePhases", "chargePhases", null, true, null),
                ResponseField.forDouble("chargeRateAvg", "chargeRateAvg", null, true, null),
                ResponseField.forBoolean("chargeToMaxRange", "chargeToMaxRange", null, true, null),
                ResponseField.forDouble("chargerActualCurrentAvg", "chargerActualCurrentAvg", null, true, null),
                ResponseField.forInt("chargerPilotCurrent", "chargerPilotCurrent", null, true, null),
                ResponseField.forDouble("chargerPowerAvg", "chargerPowerAvg", null, true, null),
                ResponseField.forDouble("chargerVoltageAvg", "chargerVoltageAvg", null, true, null),
                ResponseField.forInt("endBatteryLevel", "endBatteryLevel", null, true, null),
                ResponseField.forDouble("endBatteryRange", "endBatteryRange", null, true, null),
                ResponseField.forCustomType("endTs", "endTs", null, true, CustomType.TIMESTAMPMS, null),
                ResponseField.forString("fastChargerBrand", "fastChargerBrand", null, true, null),
                ResponseField.forBoolean("fastChargerPresent", "fastChargerPresent", null, true, null),
                ResponseField.forString("fastChargerType", "fastChargerType", null, true, null),
                ResponseField.forString("chargingId", "chargingId", null, true, null),
                ResponseField.forDouble("lat", "lat", null, true, null),
                ResponseField.forBoolean("locationCorrected", "locationCorrected", null, true, null),
                ResponseField.forDouble("lon", "lon", null, true, null),
                ResponseField.forBoolean("nativeLocationSupported", "nativeLocationSupported", null, true, null),
                ResponseField.forString("nativeType", "nativeType", null, true, null),
                ResponseField.forDouble("odometer", "odometer", null, true, null),
                ResponseField.forInt("startBatteryLevel", "startBatteryLevel", null, true, null),
                ResponseField.forDouble("startBatteryRange", "startBatteryRange", null, true, null),
                ResponseField.forCustomType("startTs", "startTs", null, true, CustomType.TIMESTAMPMS, null),
                ResponseField.forObject("station", "station", null, true, null),
                ResponseField.forInt("timeDuring", "timeDuring", null, true, null)
            )
        }
    }

    /**
     * Charging station details; stationType is a nullable StationType enum, carried separately
     * from the stationTypeDisplayName string.
     */
    data class Station(
        val typename: String,
        val address: String?,
        val acPile: Int?,
        val dcPile: Int?,
        val nid: String?,
        val stationType: StationType?,
        val objectId: String?,
        val stationTypeDisplayName: String?
    ) {
        companion object {
            /**
             * Eight entries in constructor order, all optional except __typename, with stationType
             * read through forEnum.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forInt("acPile", "acPile", null, true, null),
                ResponseField.forInt("dcPile", "dcPile", null, true, null),
                ResponseField.forString("nid", "nid", null, true, null),
                ResponseField.forEnum("stationType", "stationType", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("stationTypeDisplayName", "stationTypeDisplayName", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The query text is a raw string. trimMargin strips everything up to each '|', and ${'$'}
         * inserts a literal dollar sign that would otherwise start a string template.
         * QueryDocumentMinifier.minify then collapses the whitespace once, when the companion
         * initialises. Each selection set lists its fields in the same order as the matching
         * FIELDS array.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query VehicleHistory(${'$'}lastTimestamp: TimestampMs!, ${'$'}first: Int, ${'$'}recordType: RecordType) {
            |  vehicleHistory {
            |    __typename
            |    dailyRecords(lastTimestamp: ${'$'}lastTimestamp, first: ${'$'}first, recordType: ${'$'}recordType) {
            |      __typename
            |      pageInfo {
            |        __typename
            |        endCursor
            |        hasNextPage
            |        hasPreviousPage
            |        startCursor
            |      }
            |      edges {
            |        __typename
            |        cursor
            |        node {
            |          __typename
            |          id
            |          records {
            |            __typename
            |            indexId
            |            recordType
            |            journey {
            |              __typename
            |              id
            |              startTs
            |              endTs
            |              startLon
            |              startLat
            |              startOdometer
            |              endLon
            |              endLat
            |              distance
            |              startBatteryLevel
            |              endBatteryLevel
            |              locationCorrected
            |              nativeLocationSupported
            |              nativeType
            |              during
            |              startAddress
            |              endAddress
            |            }
            |            charging {
            |              __typename
            |              address
            |              chargeEnergyAdded
            |              chargeLimitSoc
            |              chargeMilesAddedIdeal
            |              chargeMilesAddedRated
            |              chargePhases
            |              chargeRateAvg
            |              chargeToMaxRange
            |              chargerActualCurrentAvg
            |              chargerPilotCurrent
            |              chargerPowerAvg
            |              chargerVoltageAvg
            |              endBatteryLevel
            |              endBatteryRange
            |              endTs
            |              fastChargerBrand
            |              fastChargerPresent
            |              fastChargerType
            |              chargingId
            |              lat
            |              locationCorrected
            |              lon
            |              nativeLocationSupported
            |              nativeType
            |              odometer
            |              startBatteryLevel
            |              startBatteryRange
            |              startTs
            |              station {
            |                __typename
            |                address
            |                acPile
            |                dcPile
            |                nid
            |                stationType
            |                objectId
            |                stationTypeDisplayName
            |              }
            |              timeDuring
            |            }
            |            endTs
            |          }
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returned by operationId() and used by the request composer when autoPersistQueries is
         * set. It is a fixed constant and is not recomputed when QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "e22402af5cf988f96a439c89f195d37e198170a679f03ca9074cf5e13afbe39c"

        /**
         * Gives the operation the name VehicleHistory, the same name declared after the query
         * keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VehicleHistory"
        }
    }
}
