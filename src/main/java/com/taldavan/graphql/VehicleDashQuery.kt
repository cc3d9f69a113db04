/*
 * Defines the VehicleDash GraphQL query for the Apollo client: the minified query text, its fixed
 * id and name, and nested data classes for the dashboard's charging history and last charging
 * journey. Parsing runs from parse through SimpleOperationResponseParser into responseFieldMapper,
 * which reads the top-level object and hands each nested object to its class's read. Each
 * marshaller writes the same tree back out. In every class, FIELDS, read and marshaller share one
 * index order that must match the selection in QUERY_DOCUMENT. __typename is the only required
 * field at every level.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The vehicle dashboard's history: the charging history and the last charging journey (title, energy
 * per 100 km, charge time, where it ended).
 */
class VehicleDashQuery : Query<VehicleDashQuery.Data, VehicleDashQuery.Data, Operation.Variables> {

    /**
     * The id is a fixed string and is not derived from QUERY_DOCUMENT here, so editing the
     * document does not change it.
     */
    override fun operationId(): String = "ec3938f5c3ad1c2de514fdb2f72bd4544f42bce642b796ac780033483bb17d24"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query takes no arguments, so the request always carries the empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Reads only Data.FIELDS[0]; if vehicleDash is absent or null, the result is Data(null) and
     * VehicleDash.read is never called.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader.readObject(Data.FIELDS[0]) { VehicleDash.read(it) })
    }

    /**
     * Data is both the response and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The name is "VehicleDash", the same as the operation name in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Body composition is left entirely to OperationRequestBodyComposer, which is given this
     * operation and the caller's flags.
     */
    override fun composeRequestBody(
        includeMeta: Boolean, includeNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, includeMeta, includeNulls, scalarTypeAdapters)

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VehicleDash"
        }

        /** The selection must match the FIELDS arrays below field for field. */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query VehicleDash {
              vehicleDash {
                __typename
                chargingHistory {
                  __typename
                }
                chargingJourney {
                  __typename
                  title
                  chargingJourneyEntity {
                    __typename
                    batteryEnergyPer100km
                    chargeTime
                  }
                  endLocation {
                    __typename
                    name
                  }
                }
              }
            }
            """.trimIndent()
        )
    }

    /**
     * Top-level result; vehicleDash is optional, matching the nullable forObject entry in FIELDS.
     */
    data class Data(val vehicleDash: VehicleDash?) : Operation.Data {
        /**
         * A null vehicleDash passes a null marshaller, so the field is written as null rather than
         * left out.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], vehicleDash?.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("vehicleDash", "vehicleDash", null, true, null)
            )
        }
    }

    /**
     * The dashboard object; each of its two children may be missing on its own.
     */
    data class VehicleDash(
        val __typename: String,
        val chargingHistory: ChargingHistory?,
        val chargingJourney: ChargingJourney?
    ) {
        /**
         * Writes in FIELDS order: __typename first, then each child through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null child hands writeObject a null marshaller instead of skipping the call.
            writer.writeObject(FIELDS[1], chargingHistory?.marshaller())
            writer.writeObject(FIELDS[2], chargingJourney?.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("chargingHistory", "chargingHistory", null, true, null),
                ResponseField.forObject("chargingJourney", "chargingJourney", null, true, null)
            )

            /**
             * Arguments follow FIELDS indices 0 to 2; a missing __typename throws a
             * NullPointerException and aborts the whole parse.
             */
            fun read(reader: ResponseReader) = VehicleDash(
                reader.readString(FIELDS[0])!!,
                reader.readObject(FIELDS[1]) { ChargingHistory.read(it) },
                reader.readObject(FIELDS[2]) { ChargingJourney.read(it) }
            )
        }
    }

    /**
     * Holds only __typename, because the query selects no other field of chargingHistory.
     */
    data class ChargingHistory(val __typename: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Throws when __typename is absent, as every read in this query does.
             */
            fun read(reader: ResponseReader) = ChargingHistory(reader.readString(FIELDS[0])!!)
        }
    }

    /**
     * The last charging journey; only __typename is guaranteed, and title and both children may be
     * null.
     */
    data class ChargingJourney(
        val __typename: String,
        val title: String?,
        val chargingJourneyEntity: ChargingJourneyEntity?,
        val endLocation: EndLocation?
    ) {
        /**
         * Index order 0 to 3 here must stay the same as in FIELDS and read.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], title)
            writer.writeObject(FIELDS[2], chargingJourneyEntity?.marshaller())
            writer.writeObject(FIELDS[3], endLocation?.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forObject("chargingJourneyEntity", "chargingJourneyEntity", null, true, null),
                ResponseField.forObject("endLocation", "endLocation", null, true, null)
            )

            /**
             * Nested objects are read only when present; otherwise their lambdas are not invoked
             * and the property is null.
             */
            fun read(reader: ResponseReader) = ChargingJourney(
                reader.readString(FIELDS[0])!!,
                reader.readString(FIELDS[1]),
                reader.readObject(FIELDS[2]) { ChargingJourneyEntity.read(it) },
                reader.readObject(FIELDS[3]) { EndLocation.read(it) }
            )
        }
    }

    /**
     * batteryEnergyPer100km is read as a Double and chargeTime as a raw String; no conversion
     * happens here.
     */
    data class ChargingJourneyEntity(val __typename: String, val batteryEnergyPer100km: Double?, val chargeTime: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null Double is written as null and is not replaced by zero.
            writer.writeDouble(FIELDS[1], batteryEnergyPer100km)
            writer.writeString(FIELDS[2], chargeTime)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("batteryEnergyPer100km", "batteryEnergyPer100km", null, true, null),
                ResponseField.forString("chargeTime", "chargeTime", null, true, null)
            )

            /**
             * Arguments are positional: __typename, then the energy figure, then the charge time.
             */
            fun read(reader: ResponseReader) = ChargingJourneyEntity(
                reader.readString(FIELDS[0])!!, reader.readDouble(FIELDS[1]), reader.readString(FIELDS[2])
            )
        }
    }

    /**
     * Only the end location's name is selected besides __typename.
     */
    data class EndLocation(val __typename: String, val name: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], name)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * A missing name gives null, but a missing __typename throws.
             */
            fun read(reader: ResponseReader) = EndLocation(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
        }
    }

    /**
     * SimpleOperationResponseParser reads the JSON and calls responseFieldMapper for the data
     * part.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into an okio Buffer so the source-based overload above can do the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * This overload and the next use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These shorthands fix includeMeta to false and includeNulls to true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
