package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1

data class TeslaVehicleViewQuery(val vin: String) :
    e.j.a.i.n<TeslaVehicleViewQuery.Data, TeslaVehicleViewQuery.Data, e.j.a.i.l.b> {

    companion object {
        /**
         * Operation text sent to the server; every selection here must match the FIELDS arrays and
         * readers below, and both wheels and views are scoped by the same vin variable.
         */
        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a("query TeslaVehicleView(\$vin: String!) {\n  teslaVehicleViewCustomized {\n    __typename\n    wheels(vin: \$vin) {\n      __typename\n      colorful {\n        __typename\n        breakdownRear\n        airRoof\n        callRoof\n        front\n        normalRear\n      }\n      colorless {\n        __typename\n        breakdownRear\n        airRoof\n        front\n        callRoof\n        normalRear\n      }\n    }\n    views(vin: \$vin) {\n      __typename\n      colorful {\n        __typename\n        breakdownRear\n        airRoof\n        callRoof\n        front\n        normalRear\n      }\n      colorless {\n        __typename\n        breakdownRear\n        airRoof\n        front\n        callRoof\n        normalRear\n      }\n    }\n  }\n}")

        val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
            override fun name(): String {
                return "TeslaVehicleView"
            }
        }

    }

    /**
     * Marked transient so this anonymous object is left out when the query itself is serialized.
     */
    @Transient
    val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
        // Writes the vin variable for the request body; it must hold the same name and value as
        // the map built in c().
        override fun b(): e.j.a.i.s.e_2 {
            return object : e.j.a.i.s.e_2 {
                override fun a(writer: e.j.a.i.s.f) {
                    writer.h("vin", this@TeslaVehicleViewQuery.vin)
                }
            }
        }

        // Same vin as the writer above, given as a name-to-value map.
        override fun c() = mutableMapOf<String, Any?>().apply {
            this["vin"] = this@TeslaVehicleViewQuery.vin
        }
    }

    override fun b() = QUERY_DOCUMENT

    override fun c(
        includeQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ) = e.j.a.i.s.h.a(
        this,
        includeQueryDocument,
        autoPersistQueries,
        scalarTypeAdapters
    )

    /**
     * Data is passed through unchanged, so the wrapped and returned types are the same.
     */
    override fun e(data: Data?): Data? = data

    // Reads the single top-level object of the response into Data
    override fun a(): e.j.a.i.s.k<Data> = object : e.j.a.i.s.k<Data> {
        override fun a(responseReader: e.j.a.i.s.n): Data {
            // The top-level field is nullable, so a missing or null object gives Data(null) rather
            // than an error.
            val teslaVehicleViewCustomized: TeslaVehicleViewCustomized? = responseReader.e(
                Data.FIELDS[0],
                TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1
            )
            return Data(teslaVehicleViewCustomized)
        }
    }

    override fun name(): e.j.a.i.m {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier for this operation; it has to change together with QUERY_DOCUMENT or the
     * two stop describing the same query.
     */
    override fun d(): String {
        return "14cbea66f297c9a8e972ae04ed5a1c3742bc05fcef8031825be17138804457b0"
    }

    override fun f(): e.j.a.i.l.b {
        return variables
    }

    data class Data(
        val teslaVehicleViewCustomized: TeslaVehicleViewCustomized?
    ) : e.j.a.i.l.a {

        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: e.j.a.i.s.r) {
                    // A null object is written as a null field instead of being skipped.
                    writer.f(
                        FIELDS[0],
                        this@Data.teslaVehicleViewCustomized?.let { TeslaVehicleViewCustomizedMarshaller(it) }
                    )
                }
            }
        }

        companion object {

            /**
             * Holds one nullable OBJECT field with no arguments or conditions; its name and alias
             * must match the selection in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(
                ResponseField(
                    ResponseField.Type.OBJECT,
                    "teslaVehicleViewCustomized",
                    "teslaVehicleViewCustomized",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }

    }

    data class TeslaVehicleViewCustomized(
        val __typename: String,
        val wheels: Wheels?,
        val views: Views?
    ) {

        companion object {

            /**
             * Both wheels and views take their vin argument from the query variable of that name,
             * so the value sent is the one set in variables.
             */
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.g(
                    "wheels",
                    "wheels",
                    mapOf(
                        Pair(
                            "vin",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "vin")
                            )
                        )
                    ),
                    true,
                    null
                ),
                ResponseField.g(
                    "views",
                    "views",
                    mapOf(
                        Pair(
                            "vin",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "vin")
                            )
                        )
                    ),
                    true,
                    null
                )
            )
        }

    }

    data class Wheels(
        val __typename: String,
        val colorful: Colorful?,
        val colorless: Colorless?
    ) {

        companion object {

            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.g("colorful", "colorful", null, true, null),
                ResponseField.g("colorless", "colorless", null, true, null)
            )
        }

    }

    /**
     * Colorful and Colorless keep the field orders of their selections: callRoof comes before
     * front in Colorful and after it in Colorless, so each FIELDS index follows its own class.
     */
    data class Colorful(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val callRoof: String?,
        val front: String?,
        val normalRear: String?
    ) {

        companion object {

            /**
             * Every field except __typename is nullable, so each image slot may be missing on its
             * own.
             */
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.h("airRoof", "airRoof", null, true, null),
                ResponseField.h("callRoof", "callRoof", null, true, null),
                ResponseField.h("front", "front", null, true, null),
                ResponseField.h("normalRear", "normalRear", null, true, null)
            )
        }

    }

    data class Colorless(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val front: String?,
        val callRoof: String?,
        val normalRear: String?
    ) {

        companion object {

            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.h("airRoof", "airRoof", null, true, null),
                ResponseField.h("front", "front", null, true, null),
                ResponseField.h("callRoof", "callRoof", null, true, null),
                ResponseField.h("normalRear", "normalRear", null, true, null)
            )
        }

    }

    /**
     * Views has the same shape as Wheels but uses its own Colorful1 and Colorless1 types, so a
     * change to one branch has to be copied to the other by hand.
     */
    data class Views(
        val __typename: String,
        val colorful: Colorful1?,
        val colorless: Colorless1?
    ) {

        companion object {

            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.g("colorful", "colorful", null, true, null),
                ResponseField.g("colorless", "colorless", null, true, null)
            )
        }

    }

    data class Colorful1(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val callRoof: String?,
        val front: String?,
        val normalRear: String?
    ) {

        companion object {

            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.h("airRoof", "airRoof", null, true, null),
                ResponseField.h("callRoof", "callRoof", null, true, null),
                ResponseField.h("front", "front", null, true, null),
                ResponseField.h("normalRear", "normalRear", null, true, null)
            )
        }

    }

    data class Colorless1(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val front: String?,
        val callRoof: String?,
        val normalRear: String?
    ) {

        companion object {

            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.h("airRoof", "airRoof", null, true, null),
                ResponseField.h("front", "front", null, true, null),
                ResponseField.h("callRoof", "callRoof", null, true, null),
                ResponseField.h("normalRear", "normalRear", null, true, null)
            )
        }

    }

}
