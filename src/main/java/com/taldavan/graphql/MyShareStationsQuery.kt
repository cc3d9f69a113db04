/*
 * Defines the MyShareStations GraphQL query, which takes no variables, along with the data classes
 * its response fills and the field tables that reading and writing index into. A response is
 * parsed by SimpleOperationResponseParser, which gets a DataParser from responseFieldMapper.
 * DataParser then reads the myShareStations list element by element through MyShareStationReader.
 * Data.marshaller goes the other way through MyShareStationListWriter. Each FIELDS array's order
 * is shared with those readers and writers.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.StationType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class MyShareStationsQuery : Query<MyShareStationsQuery.Data, MyShareStationsQuery.Data, Operation.Variables> {

    /**
     * A fixed string returned unchanged on every call; it cannot vary with input because the query
     * takes no variables.
     */
    override fun operationId(): String = "563d789e77f50b3efcf6d6b32a6d05de9b3062b9acf819e3fb56db91fafbc7e5"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Returns a new DataParser on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MyShareStationsQuery.Data> {
        return DataParser()
    }

    /**
     * Data serves as both the raw and the wrapped data type, so the value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: MyShareStationsQuery.Data?): MyShareStationsQuery.Data? = data

    /**
     * Passes the caller's choices about operation metadata and null values straight to the
     * composer.
     */
    override fun composeRequestBody(
        includeMeta: Boolean, includeNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, includeMeta, includeNulls, scalarTypeAdapters)

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    companion object {
        /**
         * The name reported for the operation, matching the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MyShareStations"
            }
        }
        /**
         * Minified once when the companion object is initialised and reused for every request;
         * each field selected here has a matching entry in MyShareStation.FIELDS or
         * GeoPoint.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query MyShareStations {
          myShareStations {
            __typename
            objectId
            nid
            title
            dcPile
            acPile
            address
            stationTypeDisplayName
            stationType
            geoPoint {
              __typename
              latitude
              longitude
            }
            city
            price
            tel
            otherInfo
            chargePort
            company
            status
            statusCode
          }
        }
        """.trimIndent()
        )
    }

    /**
     * The root result: the myShareStations list may itself be null and may contain null stations.
     */
    data class Data(val myShareStations: List<MyShareStation?>?) : Operation.Data {
        /**
         * Writes the list under the single root field, handing each element to
         * MyShareStationListWriter.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeList(
                    FIELDS.get(0),
                    myShareStations,
                    MyShareStationListWriter
                )
            }
        }

        companion object {
            /**
             * Index 0 is the only root field, read by both DataParser and the marshaller; it is
             * nullable and takes no arguments.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "myShareStations",
                    "myShareStations",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * One station as returned by the query; only __typename must be present, and every other
     * property is null when the response leaves it out.
     */
    data class MyShareStation(
        val __typename: String, val objectId: String?, val nid: String?, val title: String?,
        val dcPile: Int?, val acPile: Int?, val address: String?, val stationTypeDisplayName: String?,
        val stationType: StationType?, val geoPoint: GeoPoint?, val city: String?, val price: String?,
        val tel: String?, val otherInfo: String?, val chargePort: String?, val company: String?,
        val status: String?, val statusCode: Int?
    ) {
        companion object {
            /**
             * MyShareStationReader reads these entries by position, so index 8 must stay the
             * stationType enum and index 9 the geoPoint object; inserting or reordering entries
             * shifts every later read.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("nid", "nid", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forInt("dcPile", "dcPile", null, true, null),
                ResponseField.forInt("acPile", "acPile", null, true, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forString(
                    "stationTypeDisplayName",
                    "stationTypeDisplayName",
                    null,
                    true,
                    null
                ),
                ResponseField.forEnum("stationType", "stationType", null, true, null),
                ResponseField.forObject("geoPoint", "geoPoint", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("price", "price", null, true, null),
                ResponseField.forString("tel", "tel", null, true, null),
                ResponseField.forString("otherInfo", "otherInfo", null, true, null),
                ResponseField.forString("chargePort", "chargePort", null, true, null),
                ResponseField.forString("company", "company", null, true, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forInt("statusCode", "statusCode", null, true, null)
            )
        }
    }

    /**
     * Coordinates of a station, read from the nested geoPoint object; either value can be null.
     */
    data class GeoPoint(val __typename: String, val latitude: Double?, val longitude: Double?) {
        companion object {
            /**
             * Index order here is relied on by MyShareStationsQueryGeoPointReader: 0 is __typename, 1 is latitude, 2
             * is longitude.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, true, null),
                ResponseField.forDouble("longitude", "longitude", null, true, null)
            )
        }
    }

    /**
     * Every parse overload ends here: byte strings are first wrapped in a Buffer, and callers that
     * pass no adapters get ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These overloads leave out operation metadata and keep null values; the no-argument version
     * also uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
