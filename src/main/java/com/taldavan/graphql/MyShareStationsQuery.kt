package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.StationType
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.n
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.k
import e.j.a.i.s.r
import okio.ByteString

/**
 * Operation with no variables; the response is returned as parsed, because e() passes the data
 * through unchanged.
 */
class MyShareStationsQuery : n<MyShareStationsQuery.Data, MyShareStationsQuery.Data, l.b> {

    override fun d(): String = "563d789e77f50b3efcf6d6b32a6d05de9b3062b9acf819e3fb56db91fafbc7e5"

    override fun b(): String = QUERY_DOCUMENT

    override fun f(): l.b = l.a_4

    override fun a(): k<MyShareStationsQuery.Data> {
        return DataParser()
    }

    override fun e(data: MyShareStationsQuery.Data?): MyShareStationsQuery.Data? = data

    override fun c(
        includeMeta: Boolean, includeNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = h.a(this, includeMeta, includeNulls, scalarTypeAdapters)

    override fun name(): m {
        return OPERATION_NAME
    }

    companion object {
        val OPERATION_NAME: m = object : m {
            override fun name(): String {
                return "MyShareStations"
            }
        }
        /**
         * The selection set must match the FIELDS arrays and the readers field for field, or
         * responses will not map onto the data classes.
         */
        val QUERY_DOCUMENT: String = i.a(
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
     * A null list means the server returned no myShareStations value. Entries inside the list may
     * also be null.
     */
    data class Data(val myShareStations: List<MyShareStation?>?) : l.a {
        /**
         * Writes the list back out under FIELDS[0], so a round trip keeps the same response name.
         */
        override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
            override fun a(writer: r) {
                writer.b(
                    FIELDS.get(0),
                    myShareStations,
                    MyShareStationListWriter
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    ResponseField.Type.LIST,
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
     * Every field except __typename is nullable, matching the optional flags in FIELDS.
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
             * Readers access this array by index, so entries must stay in this order: 0 is
             * __typename and 17 is statusCode. Inserting a field shifts every index after it.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("objectId", "objectId", null, true, null),
                ResponseField.h("nid", "nid", null, true, null),
                ResponseField.h("title", "title", null, true, null),
                ResponseField.e("dcPile", "dcPile", null, true, null),
                ResponseField.e("acPile", "acPile", null, true, null),
                ResponseField.h("address", "address", null, true, null),
                ResponseField.h(
                    "stationTypeDisplayName",
                    "stationTypeDisplayName",
                    null,
                    true,
                    null
                ),
                ResponseField.d("stationType", "stationType", null, true, null),
                ResponseField.g("geoPoint", "geoPoint", null, true, null),
                ResponseField.h("city", "city", null, true, null),
                ResponseField.h("price", "price", null, true, null),
                ResponseField.h("tel", "tel", null, true, null),
                ResponseField.h("otherInfo", "otherInfo", null, true, null),
                ResponseField.h("chargePort", "chargePort", null, true, null),
                ResponseField.h("company", "company", null, true, null),
                ResponseField.h("status", "status", null, true, null),
                ResponseField.e("statusCode", "statusCode", null, true, null)
            )
        }
    }

    data class GeoPoint(val __typename: String, val latitude: Double?, val longitude: Double?) {
        companion object {
            /**
             * Index order here is relied on by GeoPointReader: 0 is __typename, 1 is latitude, 2
             * is longitude.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.c("latitude", "latitude", null, true, null),
                ResponseField.c("longitude", "longitude", null, true, null)
            )
        }
    }
}
