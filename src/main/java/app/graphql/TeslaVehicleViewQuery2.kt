/*
 * Defines the vehicle view query, which fetches for one vin the customised wheel and view images,
 * each as a colourful and a colourless set of five image links plus a type name. The companion
 * holds the minified operation text and name, and the transient variables object supplies vin to
 * both the request writer and the value map. The parse overloads hand a response to
 * SimpleOperationResponseParser, which reads the top object through responseFieldMapper. Data's
 * marshaller writes it back through the customised view marshaller. Every nested class pairs each
 * property with the FIELDS entry at the same position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

/**
 * Only vin is in the constructor, so the data class equals, hashCode and copy depend on vin alone.
 * The variables object in the body is left out of them.
 */
data class TeslaVehicleViewQuery2(val vin: String) :
    Query<TeslaVehicleViewQuery2.Data, TeslaVehicleViewQuery2.Data, Operation.Variables> {

    /**
     * Shared by every instance, because the operation text and name do not depend on vin.
     */
    companion object {
        /**
         * Operation text sent to the server; every selection here must match the FIELDS arrays and
         * readers below, and both wheels and views are scoped by the same vin variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TeslaVehicleView(\$vin: String!) {\n  teslaVehicleViewCustomized {\n    __typename\n    wheels(vin: \$vin) {\n      __typename\n      colorful {\n        __typename\n        breakdownRear\n        airRoof\n        callRoof\n        front\n        normalRear\n      }\n      colorless {\n        __typename\n        breakdownRear\n        airRoof\n        front\n        callRoof\n        normalRear\n      }\n    }\n    views(vin: \$vin) {\n      __typename\n      colorful {\n        __typename\n        breakdownRear\n        airRoof\n        callRoof\n        front\n        normalRear\n      }\n      colorless {\n        __typename\n        breakdownRear\n        airRoof\n        front\n        callRoof\n        normalRear\n      }\n    }\n  }\n}")

        /**
         * Returns the operation name written in the text, which differs from the class name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TeslaVehicleView"
            }
        }

    }

    /**
     * Marked transient so this anonymous object is left out when the query itself is serialized.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the vin variable for the request body; it must hold the same name and value as
        // the map built in valueMap().
        override fun marshaller(): InputFieldMarshaller {
            // A fresh writer object is built on every call, and it reads vin from the enclosing
            // query at write time.
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The name vin must match the $vin variable declared in the operation text.
                    writer.writeString("vin", this@TeslaVehicleViewQuery2.vin)
                }
            }
        }

        // Same vin as the writer above, given as a name-to-value map.
        override fun valueMap() = mutableMapOf<String, Any?>().apply {
            // mutableMapOf returns a LinkedHashMap, and it holds exactly one entry.
            this["vin"] = this@TeslaVehicleViewQuery2.vin
        }
    }

    /**
     * Returns the minified text from the companion, the same string on every call.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    override fun composeRequestBody(
        includeQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        this,
        includeQueryDocument,
        autoPersistQueries,
        scalarTypeAdapters
    )

    /**
     * Data is passed through unchanged, so the wrapped and returned types are the same.
     */
    override fun wrapData(data: Data?): Data? = data

    // Reads the single top-level object of the response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // Reads field 0 of Data.FIELDS through the reader closure passed alongside it.
        override fun map(responseReader: ResponseReader): Data {
            // The top-level field is nullable, so a missing or null object gives Data(null) rather
            // than an error.
            val teslaVehicleViewCustomized: TeslaVehicleViewCustomized? = responseReader.readObject(
                Data.FIELDS[0],
                TeslaVehicleViewQueryDataCompanionInvokeTeslaVehicleViewCustomizedClosure1x1
            )
            return Data(teslaVehicleViewCustomized)
        }
    }

    /**
     * Returns the shared companion name object, so every instance reports the same name.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier for this operation; it has to change together with QUERY_DOCUMENT or the
     * two stop describing the same query.
     */
    override fun operationId(): String {
        // The same identifier is returned for every vin, because the variables are not part of it.
        return "14cbea66f297c9a8e972ae04ed5a1c3742bc05fcef8031825be17138804457b0"
    }

    /**
     * Returns the same variables object each time rather than building a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Top-level result that holds the customised view, or null when the response has none.
     */
    data class Data(
        val teslaVehicleViewCustomized: TeslaVehicleViewCustomized?
    ) : Operation.Data {

        /**
         * Builds a new anonymous marshaller on each call, and it writes only field 0.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null object is written as a null field instead of being skipped.
                    writer.writeObject(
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
                ResponseField.forObject(
                    "teslaVehicleViewCustomized",
                    "teslaVehicleViewCustomized",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }

    }

    /**
     * The customised view holds its type name, wheels and views, in the same order as FIELDS
     * indices 0, 1 and 2.
     */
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
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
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
                ResponseField.forObject(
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

    /**
     * Wheel images, split into a colourful and a colourless set. Each set may be null on its own.
     */
    data class Wheels(
        val __typename: String,
        val colorful: Colorful?,
        val colorless: Colorless?
    ) {

        companion object {

            /**
             * The objects at indices 1 and 2 take no arguments, unlike wheels and views one level
             * up.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("colorful", "colorful", null, true, null),
                ResponseField.forObject("colorless", "colorless", null, true, null)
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
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.forString("airRoof", "airRoof", null, true, null),
                ResponseField.forString("callRoof", "callRoof", null, true, null),
                ResponseField.forString("front", "front", null, true, null),
                ResponseField.forString("normalRear", "normalRear", null, true, null)
            )
        }

    }

    /**
     * Plain image set written by position. imageSetMarshaller receives its values in constructor
     * order, so value 3 is front and value 4 is callRoof.
     */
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
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.forString("airRoof", "airRoof", null, true, null),
                ResponseField.forString("front", "front", null, true, null),
                ResponseField.forString("callRoof", "callRoof", null, true, null),
                ResponseField.forString("normalRear", "normalRear", null, true, null)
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

            /**
             * Indices follow the Views constructor: 0 is the type name, 1 is colorful and 2 is
             * colorless.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("colorful", "colorful", null, true, null),
                ResponseField.forObject("colorless", "colorless", null, true, null)
            )
        }

    }

    /**
     * Views-side copy of Colorful, with the same six properties in the same order.
     */
    data class Colorful1(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val callRoof: String?,
        val front: String?,
        val normalRear: String?
    ) {

        companion object {

            /**
             * Same entries and order as Colorful.FIELDS. Only the owning class differs.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.forString("airRoof", "airRoof", null, true, null),
                ResponseField.forString("callRoof", "callRoof", null, true, null),
                ResponseField.forString("front", "front", null, true, null),
                ResponseField.forString("normalRear", "normalRear", null, true, null)
            )
        }

    }

    /**
     * Views-side copy of Colorless, with front before callRoof like the wheels set.
     */
    data class Colorless1(
        val __typename: String,
        val breakdownRear: String?,
        val airRoof: String?,
        val front: String?,
        val callRoof: String?,
        val normalRear: String?
    ) {

        companion object {

            /**
             * Same entries and order as Colorless.FIELDS, so index 3 is front and index 4 is
             * callRoof.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
                ResponseField.forString("airRoof", "airRoof", null, true, null),
                ResponseField.forString("front", "front", null, true, null),
                ResponseField.forString("callRoof", "callRoof", null, true, null),
                ResponseField.forString("normalRear", "normalRear", null, true, null)
            )
        }

    }


    /**
     * All parsing ends here: the library parser reads the body and maps the data through
     * responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new okio Buffer, which is a BufferedSource, and reuses the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Byte form of the default-adapter overload, and it also ends in the first parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Composes a body with autoPersistQueries false and the query text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same as above, using ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
