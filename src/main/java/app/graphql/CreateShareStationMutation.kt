package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.graphql.type.StationType
import e.j.a.i.i
import e.j.a.i.k
import e.j.a.i.l.a
import e.j.a.i.l.b
import e.j.a.i.m
import e.j.a.i.s.h
import e.j.a.i.s.l
import e.j.a.i.s.r
import okio.ByteString

/**
 * Optional inputs use i(null, false), which marks them as not provided so they can be left out of
 * the variables, while String, GeoPointInput and the other required fields must always be
 * supplied, matching the non-null types in QUERY_DOCUMENT.
 */
data class CreateShareStationMutation(
    val acPile: i<Int> = i(null, false),
    val address: String,
    val chargePort: i<String> = i(null, false),
    val chargeRate: i<Int> = i(null, false),
    val company: String,
    val dcPile: i<Int> = i(null, false),
    val geoPoint: GeoPointInput,
    val otherInfo: i<String> = i(null, false),
    val price: String,
    val tel: i<String> = i(null, false),
    val title: String
) : k<CreateShareStationMutation.Data, CreateShareStationMutation.Data, b> {
    /**
     * Excluded from Java serialization; it is derived from this instance and rebuilt on
     * construction.
     */
    @Transient
    val variableValues: b = CreateShareStationVariables(this)


    /** @suppress  */
    override fun a(): e.j.a.i.s.k<Data> = CreateShareStationDataMapper()

    /** @suppress  */
    override fun b(): String = QUERY_DOCUMENT

    /** @suppress  */
    override fun c(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /** @suppress  */
    override fun e(data: Data?): Data? {
        // The response Data is returned unchanged; no wrapping is applied.
        return data
    }

    /** @suppress  */
    override fun d(): String = OPERATION_ID

    /** @suppress  */
    override fun f(): b = variableValues

    /** @suppress  */
    override fun name(): m = OPERATION_NAME


    data class Data(
        val createShareStation: CreateShareStation?
    ) : a {
        override fun marshaller(): l {
            return object : l {
                override fun a(writer: r) {
                    // A null createShareStation is written as null for the field instead of
                    // creating a marshaller.
                    writer.f(
                        FIELDS[0],
                        createShareStation?.let { CreateShareStationMarshaller(it) }
                    )
                }
            }
        }

        companion object {
            /**
             * Every argument is passed by variable reference, so the server takes the value from
             * variableValues under the same name; each variableName must equal a declared
             * $variable in QUERY_DOCUMENT.
             */
            private val CREATE_SHARE_STATION_ARGUMENTS =
                mapOf<String, Any>("acPile" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "acPile"
                ), "address" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "address"
                ), "chargePort" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "chargePort"
                ), "chargeRate" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "chargeRate"
                ), "company" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "company"
                ), "dcPile" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "dcPile"
                ), "geoPoint" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "geoPoint"
                ), "otherInfo" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "otherInfo"
                ), "price" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "price"
                ), "tel" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "tel"
                ), "title" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "title"
                ))

            /**
             * The true flag marks createShareStation as nullable, matching the nullable Data
             * property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g(
                    "createShareStation", "createShareStation",
                    CREATE_SHARE_STATION_ARGUMENTS, true, null
                )
            )
        }
    }


    data class CreateShareStation(
        val __typename: String,
        val station: Station?
    ) {
        companion object {
            /**
             * __typename is declared non-null (false) and always requested, so a response without
             * it cannot be read into CreateShareStation.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.g(
                    "station",
                    "station",
                    null,
                    true, null
                )
            )
        }
    }


    data class Station(
        val __typename: String,
        val objectId: String?,
        val nid: String?,
        val title: String?,
        val dcPile: Int?,
        val acPile: Int?,
        val address: String?,
        val stationTypeDisplayName: String?,
        val stationType: StationType?,
        val geoPoint: GeoPoint?,
        val city: String?,
        val price: String?,
        val tel: String?,
        val otherInfo: String?,
        val chargePort: String?,
        val company: String?,
        val status: String?
    ) {
        companion object {
            /**
             * Entries follow the selection order in QUERY_DOCUMENT; h, e, d, g read strings, ints,
             * the StationType enum and the nested GeoPoint object respectively, and every field
             * except __typename accepts null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.h(
                    "objectId",
                    "objectId",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "nid",
                    "nid",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "title",
                    "title",
                    null,
                    true, null
                ),
                ResponseField.e(
                    "dcPile",
                    "dcPile",
                    null,
                    true, null
                ),
                ResponseField.e(
                    "acPile",
                    "acPile",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "address",
                    "address",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "stationTypeDisplayName",
                    "stationTypeDisplayName",
                    null, true, null
                ),
                ResponseField.d(
                    "stationType",
                    "stationType",
                    null,
                    true, null
                ),
                ResponseField.g(
                    "geoPoint",
                    "geoPoint",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "city",
                    "city",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "price",
                    "price",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "tel",
                    "tel",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "otherInfo",
                    "otherInfo",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "chargePort",
                    "chargePort",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "company",
                    "company",
                    null,
                    true, null
                ),
                ResponseField.h(
                    "status",
                    "status",
                    null,
                    true, null
                )
            )
        }
    }


    data class GeoPoint(
        val __typename: String,
        val latitude: Double?,
        val longitude: Double?
    ) {
        companion object {
            /**
             * latitude and longitude are read as doubles via c and may each be null independently,
             * so a point can come back with only one coordinate.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.c(
                    "latitude",
                    "latitude",
                    null,
                    true, null
                ),
                ResponseField.c(
                    "longitude",
                    "longitude",
                    null,
                    true, null
                )
            )
        }
    }

    companion object {
        val OPERATION_NAME: m = object : m {
            override fun name(): String = "CreateShareStation"
        }

        /**
         * The variable list and selection set must match the Kotlin properties and FIELDS arrays;
         * renaming a field here without updating FIELDS breaks response parsing.
         */
        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
            "mutation CreateShareStation(\$acPile: Int, \$address: String!, \$chargePort: String, \$chargeRate: Int, \$company: String!, \$dcPile: Int, \$geoPoint: GeoPointInput!, \$otherInfo: String, \$price: String!, \$tel: String, \$title: String!) {\n  createShareStation(acPile: \$acPile, address: \$address, chargePort: \$chargePort, chargeRate: \$chargeRate, company: \$company, dcPile: \$dcPile, geoPoint: \$geoPoint, otherInfo: \$otherInfo, price: \$price, tel: \$tel, title: \$title) {\n    __typename\n    station {\n      __typename\n      objectId\n      nid\n      title\n      dcPile\n      acPile\n      address\n      stationTypeDisplayName\n      stationType\n      geoPoint {\n        __typename\n        latitude\n        longitude\n      }\n      city\n      price\n      tel\n      otherInfo\n      chargePort\n      company\n      status\n    }\n  }\n}"
        )
        /**
         * Sent as the operation id when queries are auto-persisted, so it must change together
         * with QUERY_DOCUMENT or the server will resolve a different document.
         */
        const val OPERATION_ID: String = "24a7ad3084d9eba0295df6b117d7e8f3e463b39ca65301eb605b0d187a220d71"
    }
}
