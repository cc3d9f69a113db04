package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.VehicleDashRouteChargeQueryDataCompanionInvokeVehicleHistoryClosure1x1

class VehicleDashRouteChargeQuery : e.j.a.i.n<VehicleDashRouteChargeQuery.Data,VehicleDashRouteChargeQuery.Data,e.j.a.i.l.b>{

    override fun name(): e.j.a.i.m = OPERATION_NAME

    override fun b(): String = QUERY_DOCUMENT

    /**
     * Fixed operation hash sent in place of the query text when persisted queries are used; it
     * must be recomputed whenever QUERY_DOCUMENT changes, or the server will not match it.
     */
    override fun d(): String = "29d2cdc497b65b420cdd584e846878e9efa4a35b372bc36656a6045e900c48c0"

    override fun c(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString = e.j.a.i.s.h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Wrapping is the identity: the parsed Data is returned unchanged as the operation result.
     */
    override fun e(data: Data):Data = data

    override fun a(): e.j.a.i.s.k<Data> {
        // static read that initializes the mapper type first
        e.j.a.i.s.k.a_4
        return DataMapper()
    }

    override fun f(): e.j.a.i.l.b {
        return e.j.a.i.l.a_4
    }

    data class VehicleHistory(
        val __typename: String,
        val chargingRecordStatistics: ChargingRecordStatistics?,
        val journeyRecordStatistics: JourneyRecordStatistics?
    ) {
        companion object {

            val FIELDS:Array<ResponseField>
            init {
                val  scalar = ResponseField.h("__typename", "__typename", null, false, null)
                val  VerifyCouponsModel = ResponseField.g("chargingRecordStatistics", "chargingRecordStatistics", null, true, null)
                val  journeyRecordStatistics = ResponseField.g("journeyRecordStatistics", "journeyRecordStatistics", null, true, null)

                // Order must match the order in which the reader and marshaller index these
                // fields; only __typename is required.
                FIELDS = arrayOf(scalar, VerifyCouponsModel, journeyRecordStatistics)
            }
        }
    }

    data class Data(
        val vehicleHistory: VehicleHistory?
    ):e.j.a.i.l.a{

       override fun marshaller(): e.j.a.i.s.l {
                // static read that initializes the marshaller type first
                e.j.a.i.s.l.a_4
                return object : e.j.a.i.s.l {
            override fun a(writer: e.j.a.i.s.r) {
                // FIELDS here resolves to Data.FIELDS, whose only entry is vehicleHistory; a null
                // value is written as null rather than skipped.
                writer.f(FIELDS[0], this@Data.vehicleHistory?.let { VehicleHistoryMarshaller(it) })
            }
        }
    }
    companion object {


        val FIELDS:Array<ResponseField>
        init {
            // Nullable object field with no arguments and no conditions, so the reader accepts a
            // missing or null vehicleHistory.
            val formStagePmt = ResponseField(ResponseField.Type.OBJECT, "vehicleHistory", "vehicleHistory", y.n.h.j(), true, emptyList())
            FIELDS = arrayOf(formStagePmt)
        }
    }}

    data class ChargingRecordStatistics(
        val __typename: String,
        val fastChargingEnergyAdded: Double?,
        val slowChargingEnergyAdded: Double?,
        val allChargingEnergyAdded: Double?
    ) {
        companion object {
            /**
             * All three energy values are nullable, so a record may carry any subset of them.
             */
            val     FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.c("fastChargingEnergyAdded", "fastChargingEnergyAdded", null, true, null),
                ResponseField.c("slowChargingEnergyAdded", "slowChargingEnergyAdded", null, true, null),
                ResponseField.c("allChargingEnergyAdded", "allChargingEnergyAdded", null, true, null)
            )
        }
    }

    data class JourneyRecordStatistics(
        val __typename: String,
        val totalOdometerDistance: Double?,
        val electricityUsed: Double?,
        val energerAverage: Double?,
        val journeyCount: Int?
    ) {
        companion object {
            /**
             * journeyCount is read as an Int; the other statistics are nullable Doubles and may
             * each be absent.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.c("totalOdometerDistance", "totalOdometerDistance", null, true, null),
                ResponseField.c("electricityUsed", "electricityUsed", null, true, null),
                ResponseField.c("energerAverage", "energerAverage", null, true, null),
                ResponseField.e("journeyCount", "journeyCount", null, true, null)
            )
        }
    }


    class DataMapper : e.j.a.i.s.k<Data> {
        override fun a(responseReader: e.j.a.i.s.n): Data? {
         // Reads the single root field; a null vehicleHistory in the response yields Data with a
         // null property, and the closure builds the nested object only when one is present.
         val res =    Data(responseReader.e(Data.FIELDS[0], VehicleDashRouteChargeQueryDataCompanionInvokeVehicleHistoryClosure1x1))
            return res
        }

    }

    companion object {
        val    OPERATION_NAME: e.j.a.i.m
        val   QUERY_DOCUMENT:String
        init {
            // The selection set here must list the same fields, in the same order, as the FIELDS
            // arrays below, since responses are read by position.
            QUERY_DOCUMENT = e.j.a.i.s.i.a("""query VehicleDashRouteCharge {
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
            OPERATION_NAME =  object : e.j.a.i.m {
                override fun name(): String {
                    // Must equal the operation name in QUERY_DOCUMENT.
                    return "VehicleDashRouteCharge"
                }

        }}
    }


}
