/*
 * Defines a GraphQL query with no arguments that fetches a vehicle history's charging and journey
 * statistics, along with the data classes that hold the result. The query text is minified once
 * when the companion initialises, and name(), queryDocument(), operationId() and variables()
 * supply OperationRequestBodyComposer when a request body is built. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper(); DataMapper then reads the
 * single vehicleHistory object. Each nested class keeps a FIELDS array in which __typename is
 * required and every other field is nullable.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.VehicleDashRouteChargeQueryDataCompanionInvokeVehicleHistoryClosure1x1
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.ByteString
import okio.Buffer
import java.io.IOException

class VehicleDashRouteChargeQuery : Query<VehicleDashRouteChargeQuery.Data,VehicleDashRouteChargeQuery.Data,Operation.Variables>{

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Fixed identifier for this operation, passed to the composer with the document. It stands for
     * the current QUERY_DOCUMENT text, so editing the query means updating it too.
     */
    override fun operationId(): String = "29d2cdc497b65b420cdd584e846878e9efa4a35b372bc36656a6045e900c48c0"

    /**
     * The autoPersist and withQueryDocument flags are forwarded unchanged; the composer decides
     * from them whether the id, the full text or both are sent.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Identity wrap, so the parsed and returned data types are the same Data class, and a null
     * value passes through as null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // static read that initializes the mapper type first
        ResponseFieldMapper.Companion
        // A fresh mapper is returned on each call, which costs little because DataMapper keeps no
        // state.
        return DataMapper()
    }

    override fun variables(): Operation.Variables {
        // The query document declares no variables, so the shared empty set is used.
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Middle level of the result; either statistics object can be null on its own, independent of
     * the other.
     */
    data class VehicleHistory(
        val __typename: String,
        val chargingRecordStatistics: ChargingRecordStatistics?,
        val journeyRecordStatistics: JourneyRecordStatistics?
    ) {
        companion object {

            val FIELDS:Array<ResponseField>
            init {
                val  scalar = ResponseField.forString("__typename", "__typename", null, false, null)
                val  VerifyCouponsModel = ResponseField.forObject("chargingRecordStatistics", "chargingRecordStatistics", null, true, null)
                val  journeyRecordStatistics = ResponseField.forObject("journeyRecordStatistics", "journeyRecordStatistics", null, true, null)

                // Only the string arguments define each field; the local names have no effect. The
                // array order matches the constructor parameters.
                FIELDS = arrayOf(scalar, VerifyCouponsModel, journeyRecordStatistics)
            }
        }
    }

    data class Data(
        val vehicleHistory: VehicleHistory?
    ):Operation.Data{

       /**
        * Writes the data back out field by field. The reference to FIELDS here resolves to Data's
        * own companion array.
        */
       override fun marshaller(): ResponseFieldMarshaller {
                // static read that initializes the marshaller type first
                ResponseFieldMarshaller.Companion
                return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // If vehicleHistory is null, let yields null, so a null object is written and no
                // nested marshaller is created.
                writer.writeObject(FIELDS[0], this@Data.vehicleHistory?.let { VehicleDashRouteChargeVehicleHistoryMarshaller(it) })
            }
        }
    }
    companion object {


        val FIELDS:Array<ResponseField>
        init {
            // Unlike the nested fields, this one passes an empty map and an empty list for
            // arguments and conditions rather than null; it is still optional.
            val formStagePmt = ResponseField.forObject( "vehicleHistory", "vehicleHistory", emptyMap(), true, emptyList())
            FIELDS = arrayOf(formStagePmt)
        }
    }}

    /**
     * Energy totals for fast, slow and all charging; any of them may be missing.
     */
    data class ChargingRecordStatistics(
        val __typename: String,
        val fastChargingEnergyAdded: Double?,
        val slowChargingEnergyAdded: Double?,
        val allChargingEnergyAdded: Double?
    ) {
        companion object {
            val     FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("fastChargingEnergyAdded", "fastChargingEnergyAdded", null, true, null),
                ResponseField.forDouble("slowChargingEnergyAdded", "slowChargingEnergyAdded", null, true, null),
                ResponseField.forDouble("allChargingEnergyAdded", "allChargingEnergyAdded", null, true, null)
            )
        }
    }

    /**
     * Journey totals; journeyCount is read as an Int and the other three as Doubles.
     */
    data class JourneyRecordStatistics(
        val __typename: String,
        val totalOdometerDistance: Double?,
        val electricityUsed: Double?,
        val energerAverage: Double?,
        val journeyCount: Int?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("totalOdometerDistance", "totalOdometerDistance", null, true, null),
                ResponseField.forDouble("electricityUsed", "electricityUsed", null, true, null),
                ResponseField.forDouble("energerAverage", "energerAverage", null, true, null),
                ResponseField.forInt("journeyCount", "journeyCount", null, true, null)
            )
        }
    }


    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the object under Data.FIELDS[0] using the nested reader passed in; the result goes
         * straight into Data, whose nullable field accepts a missing vehicleHistory.
         */
        override fun map(responseReader: ResponseReader): Data {
         val res =    Data(responseReader.readObject(Data.FIELDS[0], VehicleDashRouteChargeQueryDataCompanionInvokeVehicleHistoryClosure1x1))
            return res
        }

    }

    companion object {
        val    OPERATION_NAME: OperationName
        val   QUERY_DOCUMENT:String
        init {
            // trimMargin strips the "|" prefixes first, then minify collapses the whitespace. The
            // selections here must stay in line with the FIELDS arrays, or reading the response
            // will not match the request.
            QUERY_DOCUMENT = QueryDocumentMinifier.minify("""query VehicleDashRouteCharge {
      |  vehicleHistory {
      |    __typename
      |    chargingRecordStatistics {
      |      __typename
      |      fastChargingEnergyAdded
      |      slowChargingEnergyAdded
      |      allChargingEnergyAdded
      |    }
      |    journeyRecordStatistics {
      |      __typename
      |      totalOdometerDistance
      |      electricityUsed
      |      energerAverage
      |      journeyCount
      |    }
      |  }
      |}""".trimMargin())
            // Anonymous OperationName that always returns the same operation name as the one in
            // the query text.
            OPERATION_NAME =  object : OperationName {
                override fun name(): String {
                    return "VehicleDashRouteCharge"
                }

        }}
    }



    /**
     * Every parse overload ends here: the ByteString versions wrap the bytes in a Buffer, and the
     * versions without an adapter argument use ScalarTypeAdapters.DEFAULT.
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
     * Both shorter overloads fix autoPersist to false and withQueryDocument to true, so the full
     * query text is always included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
