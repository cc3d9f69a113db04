/*
 * Describes the CreateShareStation GraphQL mutation for the Apollo client. The constructor takes
 * the station's fields as variables, QUERY_DOCUMENT holds the text sent to the server, and the
 * nested Data, CreateShareStation, Station and GeoPoint classes mirror the selection set that
 * comes back. On the way out, variables() hands over variableValues and composeRequestBody passes
 * this operation to OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which gets CreateShareStationDataMapper from
 * responseFieldMapper() to read the root field through Data.FIELDS. Each FIELDS array has to stay
 * in step with the selection set in QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.graphql.type.StationType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * The required parameters match the non-null variables of QUERY_DOCUMENT (address, company,
 * geoPoint, price, title), and the Input ones default to Input.absent() and match the nullable
 * variables. The secondary constructor leaves chargePort and chargeRate absent and always sets
 * tel. It also always builds otherInfo from the non-blank pieces joined by newlines: description
 * "Near gate", remark " " and parkingCount 4 give "Near gate\n车位数量: 4". With none of the three
 * given, the empty join result is still wrapped as a present Input, not an absent one.
 */
data class CreateShareStationMutation(
    val acPile: Input<Int> = Input.absent(),
    val address: String,
    val chargePort: Input<String> = Input.absent(),
    val chargeRate: Input<Int> = Input.absent(),
    val company: String,
    val dcPile: Input<Int> = Input.absent(),
    val geoPoint: GeoPointInput,
    val otherInfo: Input<String> = Input.absent(),
    val price: String,
    val tel: Input<String> = Input.absent(),
    val title: String
) : Mutation<CreateShareStationMutation.Data, CreateShareStationMutation.Data, Operation.Variables> {
    @Transient
    val variableValues: Operation.Variables = ChargingStationInput(this)

    /**
     * The share-pile form's names for the same fields: the counts go to acPile/dcPile, the station
     * name to title, the brand to company, the location to geoPoint and the phone to tel. The form
     * asks no price, so an empty one is sent; description, remark and the parking count have no
     * field of their own and travel together in otherInfo.
     */
    constructor(
        alternatingCurrentCount: Input<Int> = Input.absent(),
        name: String,
        carBrand: String,
        directCurrentCount: Input<Int> = Input.absent(),
        location: GeoPointInput,
        description: Input<String> = Input.absent(),
        remark: Input<String> = Input.absent(),
        phone: String,
        address: String,
        parkingCount: Input<Int> = Input.absent()
    ) : this(
        acPile = alternatingCurrentCount,
        address = address,
        company = carBrand,
        dcPile = directCurrentCount,
        geoPoint = location,
        otherInfo = Input.fromNullable(
            listOfNotNull(
                description.value?.takeIf { it.isNotBlank() },
                remark.value?.takeIf { it.isNotBlank() },
                parkingCount.value?.let { "车位数量: $it" }
            ).joinToString("\n")
        ),
        price = "",
        tel = Input.fromNullable(phone),
        title = name
    )


    /** @suppress  */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateShareStationDataMapper()

    /** @suppress  */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /** @suppress  */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags are passed through unchanged; the shorter overloads at the end of the class
        // fix them instead.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /** @suppress  */
    override fun wrapData(data: Data?): Data? {
        // The operation's result type and its wrapped type are both Data, so there is nothing to
        // convert and a null stays null.
        return data
    }

    /** @suppress  */
    override fun operationId(): String = OPERATION_ID

    /** @suppress  */
    override fun variables(): Operation.Variables = variableValues

    /** @suppress  */
    override fun name(): OperationName = OPERATION_NAME


    /**
     * Root of the response: createShareStation is null whenever the server returns null for it,
     * which FIELDS allows by marking the field optional.
     */
    data class Data(
        val createShareStation: CreateShareStation?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the same FIELDS[0] descriptor that CreateShareStationDataMapper
                    // reads, so the field has to stay at index 0. A null result is written as null
                    // rather than handed to CreateShareStationMarshaller.
                    writer.writeObject(
                        FIELDS[0],
                        createShareStation?.let { CreateShareStationMarshaller(it) }
                    )
                }
            }
        }

        companion object {
            /**
             * Each argument of the root field names the operation variable its value comes from,
             * with one entry for each of the eleven variables declared in QUERY_DOCUMENT. Keys and
             * variableName values must keep those exact names.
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
             * The one descriptor for the root field: response name and field name are both
             * createShareStation, the arguments come from the map above, true marks it optional
             * and there are no conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createShareStation", "createShareStation",
                    CREATE_SHARE_STATION_ARGUMENTS, true, null
                )
            )
        }
    }


    /**
     * Payload of the root field. __typename is declared non-optional, while station may be null.
     */
    data class CreateShareStation(
        val __typename: String,
        val station: Station?
    ) {
        companion object {
            /**
             * Order follows the selection set under createShareStation in QUERY_DOCUMENT:
             * __typename, then station.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forObject(
                    "station",
                    "station",
                    null,
                    true, null
                )
            )
        }
    }


    /**
     * Every field except __typename is nullable, matching the true optional flag on its
     * descriptor. stationType is read as the StationType enum and geoPoint as the nested GeoPoint
     * object.
     */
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
             * Seventeen descriptors in the same order as the station selection set in
             * QUERY_DOCUMENT, each typed to match its property: forInt for the pile counts,
             * forEnum for stationType, forObject for geoPoint and forString for the rest.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "objectId",
                    "objectId",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "nid",
                    "nid",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "title",
                    "title",
                    null,
                    true, null
                ),
                ResponseField.forInt(
                    "dcPile",
                    "dcPile",
                    null,
                    true, null
                ),
                ResponseField.forInt(
                    "acPile",
                    "acPile",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "address",
                    "address",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "stationTypeDisplayName",
                    "stationTypeDisplayName",
                    null, true, null
                ),
                ResponseField.forEnum(
                    "stationType",
                    "stationType",
                    null,
                    true, null
                ),
                ResponseField.forObject(
                    "geoPoint",
                    "geoPoint",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "city",
                    "city",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "price",
                    "price",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "tel",
                    "tel",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "otherInfo",
                    "otherInfo",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "chargePort",
                    "chargePort",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "company",
                    "company",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "status",
                    "status",
                    null,
                    true, null
                )
            )
        }
    }


    /**
     * Coordinates of the returned station, kept apart from the GeoPointInput used to send them;
     * either coordinate may be null.
     */
    data class GeoPoint(
        val __typename: String,
        val latitude: Double?,
        val longitude: Double?
    ) {
        companion object {
            /**
             * Matches the geoPoint selection: a non-optional __typename, then latitude and
             * longitude as optional doubles.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forDouble(
                    "latitude",
                    "latitude",
                    null,
                    true, null
                ),
                ResponseField.forDouble(
                    "longitude",
                    "longitude",
                    null,
                    true, null
                )
            )
        }
    }

    /**
     * Constants shared by every instance; name(), queryDocument() and operationId() return them as
     * they are.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateShareStation"
        }

        /**
         * The \$ escapes stop Kotlin from treating the variable names as string templates. minify
         * compacts the whitespace once, when the companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation CreateShareStation(\$acPile: Int, \$address: String!, \$chargePort: String, \$chargeRate: Int, \$company: String!, \$dcPile: Int, \$geoPoint: GeoPointInput!, \$otherInfo: String, \$price: String!, \$tel: String, \$title: String!) {\n  createShareStation(acPile: \$acPile, address: \$address, chargePort: \$chargePort, chargeRate: \$chargeRate, company: \$company, dcPile: \$dcPile, geoPoint: \$geoPoint, otherInfo: \$otherInfo, price: \$price, tel: \$tel, title: \$title) {\n    __typename\n    station {\n      __typename\n      objectId\n      nid\n      title\n      dcPile\n      acPile\n      address\n      stationTypeDisplayName\n      stationType\n      geoPoint {\n        __typename\n        latitude\n        longitude\n      }\n      city\n      price\n      tel\n      otherInfo\n      chargePort\n      company\n      status\n    }\n  }\n}"
        )
        /**
         * Returned unchanged by operationId(); being const, it is inlined wherever it is read.
         */
        const val OPERATION_ID: String = "24a7ad3084d9eba0295df6b117d7e8f3e463b39ca65301eb605b0d187a220d71"
    }

    /**
     * All parse overloads end here. SimpleOperationResponseParser reads the response from the
     * source with the given scalar adapters, using this operation's responseFieldMapper() for the
     * data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Same as the overload taking adapters, with ScalarTypeAdapters.DEFAULT when no custom scalars
     * are supplied.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Goes through the ByteString overload with the default adapters, and from there to the
     * source-based parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same fixed flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
