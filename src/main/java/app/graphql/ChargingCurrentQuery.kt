/*
 * Defines a GraphQL query with no variables that fetches the current charging record and its
 * station, and plugs it into Apollo's Query interface. To send it, Apollo reads queryDocument,
 * operationId, name and variables, and composeRequestBody turns them into a body through
 * OperationRequestBodyComposer. To receive it, each parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, so ChargingCurrentMapper builds
 * the Data value. Data.marshaller writes the value back out. Each FIELDS array lists fields in the
 * same order as the selection set in QUERY_DOCUMENT, and code reads them by index, so the two must
 * be changed together.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.ChargingCurrentQueryDataCompanionInvokeChargingCurrentClosure1x1
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.type.StationType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Data serves as both the raw data type and the wrapped type because wrapData hands the value
 * through unchanged, and Operation.Variables is used because the query takes no arguments.
 */
class ChargingCurrentQuery : Query<ChargingCurrentQuery.Data, ChargingCurrentQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity mapping: a null data value stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ChargingCurrentMapper()
    }

    /**
     * The two flags are passed through unchanged, while the overloads at the end of the class fix
     * them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * QUERY_DOCUMENT declares no variables, so the shared empty instance is returned rather than a
     * new object.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the constant as written, whatever QUERY_DOCUMENT currently holds.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Root of the result; chargingCurrent is null when the server returns null for that optional
     * field.
     */
    data class Data(val chargingCurrent: ChargingCurrent?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null chargingCurrent is written as a null object under the same field
                    // rather than skipped.
                    writer.writeObject(FIELDS[0], if (chargingCurrent != null) {
                        ChargingCurrentMarshaller(chargingCurrent)
                    } else null
                    )
                }
            }
        }

        companion object {
            /**
             * The arguments are response name, schema field name, no arguments, optional = true
             * and no conditions; index 0 is what the marshaller and mapper use.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("chargingCurrent", "chargingCurrent", null, true, null))
        }
    }

    /**
     * Mirrors the station selection: only __typename is non-null, and every other property may be
     * absent.
     */
    data class Station(
        val __typename: String,
        val address: String?,
        val geoPoint: GeoPoint?,
        val acPile: Int?,
        val dcPile: Int?,
        val nid: String?,
        val stationType: StationType?,
        val objectId: String?,
        val stationTypeDisplayName: String?
    ) {
        companion object {
            /**
             * The entries keep the selection order; __typename is the only one whose optional flag
             * is false.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forObject("geoPoint", "geoPoint", null, true, null),
                ResponseField.forInt("acPile", "acPile", null, true, null),
                ResponseField.forInt("dcPile", "dcPile", null, true, null),
                ResponseField.forString("nid", "nid", null, true, null),
                ResponseField.forEnum("stationType", "stationType", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("stationTypeDisplayName", "stationTypeDisplayName", null, true, null)
            )
        }
    }

    /**
     * One charging record; startTs and endTs arrive as the TIMESTAMPMS custom scalar and are held
     * as Long.
     */
    data class ChargingCurrent(
        val __typename: String,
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
        val id: String?,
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
             * Has 31 entries in the same order as the constructor and the query text, for example
             * index 15 is endTs and index 29 is the nested station object.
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
                ResponseField.forString("id", "id", null, true, null),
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
     * Both the coordinate list and each element in it may be null, so List<Double?>? is needed to
     * hold every case.
     */
    data class GeoPoint(
        val __typename: String,
        val coordinate: List<Double?>?,
        val latitude: Double?,
        val longitude: Double?
    ) {
        companion object {
            /**
             * coordinate is declared with forList, so it is read as a list rather than as a
             * scalar.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("coordinate", "coordinate", null, true, null),
                ResponseField.forDouble("latitude", "latitude", null, true, null),
                ResponseField.forDouble("longitude", "longitude", null, true, null)
            )
        }
    }

    /**
     * Apollo calls map with a reader placed on the response's data object, and the result becomes
     * Response.data.
     */
    class ChargingCurrentMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads the single root field through Data.FIELDS[0] and hands the nested object to
            // ChargingCurrentQueryDataCompanionInvokeChargingCurrentClosure1x1; a null field gives
            // a Data holding null.
            val chargingCurrent: ChargingCurrent? = responseReader.readObject(Data.FIELDS[0], ChargingCurrentQueryDataCompanionInvokeChargingCurrentClosure1x1)
            return Data(chargingCurrent)
        }
    }

    companion object {
        /**
         * Returns the same name as the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ChargingCurrent"
            }
        }
        /**
         * This is a literal constant that is not derived from QUERY_DOCUMENT at runtime, so
         * editing the document leaves it unchanged.
         */
        const val OPERATION_ID: String = "1c60a089d1f490f7bc4cd772e4cfe285f5a49f9c01e112e60eb5d46321593023"
        /**
         * trimIndent strips the shared indentation, and then minify compacts the text once when
         * the companion loads; the selection order here must match the FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query ChargingCurrent {
      chargingCurrent {
        __typename
        address
        chargeEnergyAdded
        chargeLimitSoc
        chargeMilesAddedIdeal
        chargeMilesAddedRated
        chargePhases
        chargeRateAvg
        chargeToMaxRange
        chargerActualCurrentAvg
        chargerPilotCurrent
        chargerPowerAvg
        chargerVoltageAvg
        endBatteryLevel
        endBatteryRange
        endTs
        fastChargerBrand
        fastChargerPresent
        fastChargerType
        id
        lat
        locationCorrected
        lon
        nativeLocationSupported
        nativeType
        odometer
        startBatteryLevel
        startBatteryRange
        startTs
        station {
          __typename
          address
          geoPoint {
            __typename
            coordinate
            latitude
            longitude
          }
          acPile
          dcPile
          nid
          stationType
          objectId
          stationTypeDisplayName
        }
        timeDuring
      }
    }
    """.trimIndent())
    }

    /**
     * Reads the JSON response from source, with scalarTypeAdapters converting custom scalars such
     * as TIMESTAMPMS; read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so that they take the same path as the stream overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Same as the two-argument form, but with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Same as the two-argument form, but with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixed to autoPersistQueries = false and withQueryDocument = true, so the full document is
     * always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
