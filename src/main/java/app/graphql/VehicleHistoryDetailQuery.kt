/*
 * Defines the vehicleHistoryDetail GraphQL query for one journey record, keyed by recordId, as an
 * Apollo Query whose variables, request body and response parsing all go through the Apollo
 * runtime. The recordId is sent as the only variable and reaches the journeyRecordDetail argument
 * through the argument map in VehicleHistory.RESPONSE_FIELDS. Responses are read by
 * VehicleHistoryDetailQueryMapper into Data, then VehicleHistory, JourneyRecordDetail and a list
 * of Point2 samples. Each of these has a RESPONSE_FIELDS array whose order must match
 * QUERY_DOCUMENT and every reader or writer that indexes it by position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

/**
 * recordId is the only state, so two instances with the same recordId are equal and hash alike,
 * and either can be used wherever queries are compared.
 */
class VehicleHistoryDetailQuery(val recordId: String) :
    Query<VehicleHistoryDetailQuery.Data, VehicleHistoryDetailQuery.Data, Operation.Variables> {

    @JvmField
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // The key must match the $recordId name declared in QUERY_DOCUMENT; otherwise
                    // the document's required String! variable is left unset.
                    writer.writeString("recordId", this@VehicleHistoryDetailQuery.recordId)
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // Returns the same single entry the marshaller writes, so both views of the variables
            // agree; LinkedHashMap keeps key order stable.
            val kotlinNothingValueMap = LinkedHashMap<String, Any?>()
            kotlinNothingValueMap["recordId"] = recordId
            return kotlinNothingValueMap
        }

    }

    override fun variables(): Operation.Variables = variables

    // Hash that identifies this operation as a persisted query
    override fun operationId(): String = "f0b986e4076efdc0dae9a7837f8691323b4ba711ffc96e482653accc2f242183"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION

    /**
     * A new mapper is made on each call; it has no fields, so one instance is as good as another.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return VehicleHistoryDetailQueryMapper()
    }

    /**
     * Both flags are forwarded unchanged; the two shorter overloads at the end of the class pass
     * false and true.
     */
    override fun composeRequestBody(z: Boolean, z2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters)
    }

    /**
     * Data is both the operation data type and the wrapped type, so the value, including null,
     * passes through as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Only recordId takes part in equality, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleHistoryDetailQuery) return false
        if (recordId != other.recordId) return false
        return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String = "VehicleHistoryDetailQuery(recordId=$recordId)"

    /**
     * Root of the response. vehicleHistory is null when the response field is null, because its
     * RESPONSE_FIELDS entry is marked optional by the true flag.
     */
    class Data(val vehicleHistory: VehicleHistory?) : Operation.Data {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject( "vehicleHistory", "vehicleHistory", mapOf(), true,
                    kotlin.collections.emptyList()
                )
            )

        }

        /**
         * When vehicleHistory is null, the let yields null, so writeObject receives a null
         * marshaller and writes a null object rather than skipping the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val field = RESPONSE_FIELDS[0]
                writer.writeObject(field, vehicleHistory?.let { NestedObjectMarshaller(it) })
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (vehicleHistory != other.vehicleHistory) return false
            return true
        }

        /**
         * A null vehicleHistory hashes to 0, so two Data holding null compare equal and hash the
         * same.
         */
        override fun hashCode(): Int = vehicleHistory?.hashCode() ?: 0

        override fun toString(): String = "Data(vehicleHistory=$vehicleHistory)"

    }


    /**
     * typename carries the non-null __typename; journeyRecordDetail is null whenever its optional
     * response field is null.
     */
    class VehicleHistory(val typename: String, val journeyRecordDetail: JourneyRecordDetail?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VehicleHistory) return false
            if (typename != other.typename) return false
            if (journeyRecordDetail != other.journeyRecordDetail) return false
            return true
        }

        /**
         * Uses the usual 31-multiplier fold. For a typename hash h and a null detail, the result
         * is 31*h + 0; overflow simply wraps within Int.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (journeyRecordDetail?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "VehicleHistory(__typename=$typename, journeyRecordDetail=$journeyRecordDetail)"

        /**
         * The journeyRecordDetail argument uses kind Variable and variableName recordId, so its
         * value comes from the operation variables at request time instead of being stored as a
         * literal. Code that reads journeyRecordDetail must use index 1 of this array.
         */
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", mapOf(), false,
                    emptyList()
                ),
                ResponseField.forObject( "journeyRecordDetail", "journeyRecordDetail",
                    mapOf("recordId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "recordId")),
                    true, emptyList()
                )
            )
        }

    }


    /**
     * Every measured value is nullable, so a null field yields null rather than failing. The
     * constructor parameters follow the same order as RESPONSE_FIELDS below.
     */
    class JourneyRecordDetail(
        val typename: String,
        val during: Double?,
        val speedAverage: Double?,
        val electricityUsed: Double?,
        val energyAverage: Double?,
        val electricityBill: Double?,
        val electricityEfficiency: Double?,
        val insideTemperature: Double?,
        val outsideTemperature: Double?,
        val weather: String?,
        val points: List<Point2>?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JourneyRecordDetail) return false
            if (typename != other.typename) return false
            if (during != other.during) return false
            if (speedAverage != other.speedAverage) return false
            if (electricityUsed != other.electricityUsed) return false
            if (energyAverage != other.energyAverage) return false
            if (electricityBill != other.electricityBill) return false
            if (electricityEfficiency != other.electricityEfficiency) return false
            if (insideTemperature != other.insideTemperature) return false
            if (outsideTemperature != other.outsideTemperature) return false
            if (weather != other.weather) return false
            if (points != other.points) return false
            return true
        }

        /**
         * Folds each field in declaration order, from typename to points, mapping every null to 0.
         * For example, if all nullable fields are null, the result is typename.hashCode() times 31
         * to the tenth power, wrapped to Int.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (during?.hashCode() ?: 0)
            result = 31 * result + (speedAverage?.hashCode() ?: 0)
            result = 31 * result + (electricityUsed?.hashCode() ?: 0)
            result = 31 * result + (energyAverage?.hashCode() ?: 0)
            result = 31 * result + (electricityBill?.hashCode() ?: 0)
            result = 31 * result + (electricityEfficiency?.hashCode() ?: 0)
            result = 31 * result + (insideTemperature?.hashCode() ?: 0)
            result = 31 * result + (outsideTemperature?.hashCode() ?: 0)
            result = 31 * result + (weather?.hashCode() ?: 0)
            result = 31 * result + (points?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "JourneyRecordDetail(__typename=$typename, during=$during, speedAverage=$speedAverage, electricityUsed=$electricityUsed, energyAverage=$energyAverage, electricityBill=$electricityBill, electricityEfficiency=$electricityEfficiency, insideTemperature=$insideTemperature, outsideTemperature=$outsideTemperature, weather=$weather, points=$points)"

        /**
         * Arguments and conditions are null here, and every field but __typename is optional.
         * points is last, at index 10, and the order must match the constructor and any positional
         * reader.
         */
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("during", "during", null, true, null),
                ResponseField.forDouble("speedAverage", "speedAverage", null, true, null),
                ResponseField.forDouble("electricityUsed", "electricityUsed", null, true, null),
                ResponseField.forDouble("energyAverage", "energyAverage", null, true, null),
                ResponseField.forDouble("electricityBill", "electricityBill", null, true, null),
                ResponseField.forDouble("electricityEfficiency", "electricityEfficiency", null, true, null),
                ResponseField.forDouble("insideTemperature", "insideTemperature", null, true, null),
                ResponseField.forDouble("outsideTemperature", "outsideTemperature", null, true, null),
                ResponseField.forString("weather", "weather", null, true, null),
                ResponseField.forList("points",
                    "points",
                    null,
                    true, null
                )
            )
        }

    }


    /**
     * One sample along the journey. lon, lat and ts are required, while speedSample and
     * powerSample come from the short response keys s and p.
     */
    class Point2(
        val typename: String,
        val lon: Double,
        val lat: Double,
        val ts: Long,
        val speedSample: Double?,
        val powerSample: Double?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Point2) return false
            if (typename != other.typename) return false
            // compareTo gives a total order in which NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equality consistent with Double.hashCode in hashCode below.
            if (lon.compareTo(other.lon) != 0) return false
            if (lat.compareTo(other.lat) != 0) return false
            if (ts != other.ts) return false
            if (speedSample != other.speedSample) return false
            if (powerSample != other.powerSample) return false
            return true
        }

        /**
         * Same 31-multiplier fold as the other types; lon and lat hash through Double.hashCode,
         * which agrees with the compareTo checks in equals.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + lon.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + ts.hashCode()
            result = 31 * result + (speedSample?.hashCode() ?: 0)
            result = 31 * result + (powerSample?.hashCode() ?: 0)
            return result
        }

        /**
         * The text says Point and uses the labels s and p, not the class name or the property
         * names.
         */
        override fun toString(): String =
            "Point(__typename=$typename, lon=$lon, lat=$lat, ts=$ts, s=$speedSample, p=$powerSample)"

        /**
         * ts is read as the TIMESTAMPMS custom scalar, so its conversion to Long depends on the
         * adapter for that type in the ScalarTypeAdapters given to parse. The keys s and p must
         * stay in step with the selection in QUERY_DOCUMENT.
         */
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("lon", "lon", null, false, null),
                ResponseField.forDouble("lat", "lat", null, false, null),
                ResponseField.forCustomType("ts", "ts", null, false,
                    CustomType.TIMESTAMPMS, null),
                ResponseField.forDouble("s", "s", null, true, null),
                ResponseField.forDouble("p", "p", null, true, null)
            )

        }

    }

    companion object {
        /**
         * ${'$'} inserts a literal dollar sign, because a bare $recordId would be read as a Kotlin
         * template. The selection set mirrors the RESPONSE_FIELDS arrays and is minified once,
         * when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query vehicleHistoryDetail(${'$'}recordId: String!) {\n" +
            "  vehicleHistory {\n" +
            "    __typename\n" +
            "    journeyRecordDetail(recordId: ${'$'}recordId) {\n" +
            "      __typename\n" +
            "      during\n" +
            "      speedAverage\n" +
            "      electricityUsed\n" +
            "      energyAverage\n" +
            "      electricityBill\n" +
            "      electricityEfficiency\n" +
            "      insideTemperature\n" +
            "      outsideTemperature\n" +
            "      weather\n" +
            "      points {\n" +
            "        __typename\n" +
            "        lon\n" +
            "        lat\n" +
            "        ts\n" +
            "        s\n" +
            "        p\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")

        /**
         * This name must match the operation name written inside QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "vehicleHistoryDetail"

        }

    }


    /**
     * All parse overloads lead here. The ByteString forms wrap their bytes in a new Buffer, and
     * the forms without adapters use ScalarTypeAdapters.DEFAULT.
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
     * These two overloads fix the flags to false and true, which is the same as calling the
     * three-argument form with those values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
