/*
 * Defines the UpdateShareStation mutation for an Apollo client. The constructor holds the
 * arguments, the companion holds the minified query text and operation name, and the nested data
 * classes mirror the response shape. A request goes out through composeRequestBody, which
 * serializes this instance and its variables. A response comes in through parse, where
 * SimpleOperationResponseParser calls Mapper to build Data. Writing goes the other way through the
 * marshaller classes, which address the same FIELDS arrays by index, so the FIELDS arrays, the
 * query text and the marshallers must change together.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.UpdateShareStationMutationDataCompanionInvokeUpdateShareStationClosure1x1
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.graphql.type.StationType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Mutation whose Data and wrapped result are the same type, so wrapData passes the response
 * through unchanged. Only objectId is required; every other argument defaults to Input.absent(),
 * which leaves that variable out of the request entirely rather than sending it as null.
 */
data class UpdateShareStationMutation(
  val acPile: Input<Int?> = Input.absent(),
  val address: Input<String?> = Input.absent(),
  val chargePort: Input<String?> = Input.absent(),
  val company: Input<String?> = Input.absent(),
  val dcPile: Input<Int?> = Input.absent(),
  val geoPoint: Input<GeoPointInput?> = Input.absent(),
  val objectId: String,
  val otherInfo: Input<String?> = Input.absent(),
  val price: Input<String?> = Input.absent(),
  val tel: Input<String?> = Input.absent(),
  val title: Input<String?> = Input.absent()
) : Mutation<UpdateShareStationMutation.Data, UpdateShareStationMutation.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = ChargingPileInput(this)

    /**
     * Fixed identifier sent when queries are auto-persisted in place of the full document. It must
     * stay paired with QUERY_DOCUMENT, so editing the query text means this value has to be
     * replaced too.
     */
    override fun operationId(): String {
        return "ced112544e4a8534f5ee3876c1713989ae45ef87e188f7c9e51550b867b83c0b"
    }

    /**
     * Returns the shared minified text from the companion, so every instance sends identical
     * document text whatever its arguments.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the object built at construction; the arguments are vals, so it always reflects the
     * constructor values.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Creates a new Mapper on each call; Mapper holds no state, so the instances are
     * interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Mapper()
    }

    /**
     * Whether the body carries the document, the operation id or both depends on the two flags.
     * Scalar adapters are needed to serialize custom input types such as GeoPointInput.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Reports the GraphQL operation name instead of the class name.
    override fun toString(): String {
        // Lists every constructor argument in declaration order, with each Input printed through
        // its own toString; the derived variables property is not included.
        return "UpdateShareStationMutation(acPile=$acPile, address=$address, chargePort=$chargePort, company=$company, dcPile=$dcPile, geoPoint=$geoPoint, objectId=$objectId, otherInfo=$otherInfo, price=$price, tel=$tel, title=$title)"
    }

    /**
     * The nullable field mirrors the schema: FIELDS[0] is declared optional, so a null
     * updateShareStation is a valid response and is written back as null.
     */
    data class Data(val updateShareStation: UpdateShareStationMutation.UpdateShareStation?) : Operation.Data {
        /**
         * Writes the single top-level entry. The nesting runs Data, then
         * UpdateShareStationMarshaller, then UpdateShareStationStationMarshaller, then
         * UpdateShareStationGeoPointMarshaller, and each is created only when its object is
         * non-null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            // ResponseFieldMarshaller.invoke turns the lambda into a marshaller. A new one is
            // built on every marshaller() call and reads updateShareStation only when it runs.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(FIELDS[0], updateShareStation?.let { UpdateShareStationMarshaller(it) })
            }
        }

        /**
         * FIELDS holds one entry, and both Mapper and the Data marshaller address it as index 0.
         */
        companion object {
            /**
             * Each argument is bound to the operation variable of the same name. These keys must
             * match both the argument names in QUERY_DOCUMENT and the variable names produced by
             * ChargingPileFilterVariables, or cached and normalized results are keyed on the wrong
             * arguments.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "updateShareStation",
                    "updateShareStation",
                    mapOf(
                        "acPile" to mapOf("kind" to "Variable", "variableName" to "acPile"),
                        "address" to mapOf("kind" to "Variable", "variableName" to "address"),
                        "chargePort" to mapOf("kind" to "Variable", "variableName" to "chargePort"),
                        "company" to mapOf("kind" to "Variable", "variableName" to "company"),
                        "dcPile" to mapOf("kind" to "Variable", "variableName" to "dcPile"),
                        "geoPoint" to mapOf("kind" to "Variable", "variableName" to "geoPoint"),
                        "objectId" to mapOf("kind" to "Variable", "variableName" to "objectId"),
                        "otherInfo" to mapOf("kind" to "Variable", "variableName" to "otherInfo"),
                        "price" to mapOf("kind" to "Variable", "variableName" to "price"),
                        "tel" to mapOf("kind" to "Variable", "variableName" to "tel"),
                        "title" to mapOf("kind" to "Variable", "variableName" to "title")
                    ),
                    true,
                    null
                )
            )
        }
    }

    /**
     * Reads the single top-level object through the shared FIELDS[0], so the response key used
     * when reading always matches the one used when writing.
     */
    class Mapper : ResponseFieldMapper<Data> {
        /**
         * Reads FIELDS[0] as an object and lets
         * UpdateShareStationMutationDataCompanionInvokeUpdateShareStationClosure1x1 build the
         * UpdateShareStation; a null object in the response gives Data with updateShareStation
         * null.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                updateShareStation = responseReader.readObject<UpdateShareStation>(
                    Data.FIELDS[0],
                    UpdateShareStationMutationDataCompanionInvokeUpdateShareStationClosure1x1
                )
            )
        }
    }

    /**
     * Result payload of the mutation. __typename is always present, and station holds the nested
     * Station or null. UpdateShareStationMarshaller writes it in FIELDS order.
     */
    data class UpdateShareStation(
        val __typename: String,
        val station: Station?
    ) {
        companion object {
            /**
             * __typename is declared non-optional while station may be null. The reader therefore
             * rejects a response without __typename but accepts one without a station.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("station", "station", null, true, null)
            )
        }
    }

    /**
     * Mirrors the station selection set field for field, and everything except __typename is
     * nullable. dcPile and acPile are Ints, stationType is the StationType enum and geoPoint is
     * the nested GeoPoint.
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
             * Typed null, usable as the explicit absent value for an optional Station.
             */
            val NONE: Station? = null
            /**
             * Order follows the selection set in QUERY_DOCUMENT. Marshallers address these entries
             * by index, so reordering or inserting entries shifts every later index.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("nid", "nid", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forInt("dcPile", "dcPile", null, true, null),
                ResponseField.forInt("acPile", "acPile", null, true, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forString("stationTypeDisplayName", "stationTypeDisplayName", null, true, null),
                ResponseField.forEnum("stationType", "stationType", null, true, null),
                ResponseField.forObject("geoPoint", "geoPoint", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("price", "price", null, true, null),
                ResponseField.forString("tel", "tel", null, true, null),
                ResponseField.forString("otherInfo", "otherInfo", null, true, null),
                ResponseField.forString("chargePort", "chargePort", null, true, null),
                ResponseField.forString("company", "company", null, true, null),
                ResponseField.forString("status", "status", null, true, null)
            )
        }
    }

    /**
     * Coordinates nested in Station, written by UpdateShareStationGeoPointMarshaller at FIELDS
     * indexes 0 to 2.
     */
    data class GeoPoint(
        val __typename: String,
        val latitude: Double?,
        val longitude: Double?
    ) {
        companion object {
            /**
             * Typed null for an optional GeoPoint. Latitude and longitude are each independently
             * nullable, so a point may carry only one coordinate.
             */
            val NONE: GeoPoint? = null
            /**
             * With three entries, the valid indexes are 0 to 2. latitude and longitude use
             * forDouble, matching the writeDouble calls in UpdateShareStationGeoPointMarshaller.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, true, null),
                ResponseField.forDouble("longitude", "longitude", null, true, null)
            )
        }
    }

    /**
     * Shared by all instances, because the query text and operation name do not depend on any
     * constructor argument, which is also why operationId can return one constant.
     */
    companion object {
        /**
         * Minified once at class load. The variable declarations must agree with the Kotlin
         * fields: only objectId is non-null (String!), matching the single constructor parameter
         * without a default.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation UpdateShareStation(\$acPile:Int, \$address:String, \$chargePort:String, \$company:String, \$dcPile:Int, \$geoPoint:GeoPointInput, \$objectId:String!, \$otherInfo:String, \$price:String, \$tel:String, \$title:String) {\n" +
                    "  updateShareStation(acPile:\$acPile, address:\$address, chargePort:\$chargePort, company:\$company, dcPile:\$dcPile, geoPoint:\$geoPoint, objectId:\$objectId, otherInfo:\$otherInfo, price:\$price, tel:\$tel, title:\$title) {\n" +
                    "    __typename\n" +
                    "    station {\n" +
                    "      __typename\n" +
                    "      objectId\n" +
                    "      nid\n" +
                    "      title\n" +
                    "      dcPile\n" +
                    "      acPile\n" +
                    "      address\n" +
                    "      stationTypeDisplayName\n" +
                    "      stationType\n" +
                    "      geoPoint {\n" +
                    "        __typename\n" +
                    "        latitude\n" +
                    "        longitude\n" +
                    "      }\n" +
                    "      city\n" +
                    "      price\n" +
                    "      tel\n" +
                    "      otherInfo\n" +
                    "      chargePort\n" +
                    "      company\n" +
                    "      status\n" +
                    "    }\n" +
                    "  }\n" +
                    "}")
        /**
         * Single shared instance. Its name must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateShareStation"
            }
        }
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from source and
     * builds Data through this operation's responseFieldMapper, using scalarTypeAdapters for
     * custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are registered for
     * this parse.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Takes the same default as above, reached through the ByteString path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes autoPersistQueries false and withQueryDocument true, so this body always carries the
     * full query document and not just the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Builds the same body as the overload above, with ScalarTypeAdapters.DEFAULT used to
     * serialize variables such as geoPoint.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
