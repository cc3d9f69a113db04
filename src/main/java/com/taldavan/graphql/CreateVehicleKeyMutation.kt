/*
 * An Apollo mutation that creates a vehicle key. The data class holds the variables, and the
 * companion holds the query text, the operation id and the name that Apollo sends. A response is
 * parsed by SimpleOperationResponseParser into Data, then CreateVehicleKeyField, then VehicleKey,
 * then Icon, each built by its companion invoke from a FIELDS array whose order must match that
 * invoke's reads. The request body is made by OperationRequestBodyComposer, with the full query
 * document and no automatic persisted query.
 */
package com.taldavan.graphql

import app.graphql.CreateVehicleKeyMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Creates a shared key for a vehicle: who may use it (mobilePhoneNumber), for how long and for
 * which operations; the owner's Tesla password confirms it.
 */
data class CreateVehicleKeyMutation(
    val expireSeconds: Int,
    val iconObjectId: String,
    val mobilePhoneNumber: Input<String> = Input.absent(),
    val note: String,
    val operationChoices: List<String?>,
    val teslaPassword: Input<String> = Input.absent(),
    val vin: String
) : Mutation<CreateVehicleKeyMutation.Data, CreateVehicleKeyMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = CreateVehicleKeyMutationVariablesClosure(this)

    /**
     * The id is a constant sent as given, and Apollo uses it in place of the document when queries
     * are persisted.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The document is already minified in the companion, so it is not rebuilt on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the type handed to callers, so it passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * This returns the same Variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The name is what Apollo reports as the operation name, "createVehicleKey".
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper starts parsing at Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * The parser reads the JSON from the source, uses this operation's mapper, and converts custom
     * scalars with the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer and parsed as a source.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true arguments mean no automatic persisted query and the query document
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload lets the caller choose between persisted queries and sending the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * createVehicleKey is null when the server returns no object for it, because its field is
     * optional.
     */
    data class Data(val createVehicleKey: CreateVehicleKeyField?) : Operation.Data {
        // A null createVehicleKey is written as a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], createVehicleKey?.let { CreateVehicleKeyMarshaller(it) })
        }

        companion object {
            /**
             * The arguments map each mutation argument to the variable of the same name. The kind
             * "Variable" makes Apollo take the value from variables at request time.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("createVehicleKey", "createVehicleKey", mapOf(
                    "expireSeconds" to mapOf("kind" to "Variable", "variableName" to "expireSeconds"),
                    "iconObjectId" to mapOf("kind" to "Variable", "variableName" to "iconObjectId"),
                    "mobilePhoneNumber" to mapOf("kind" to "Variable", "variableName" to "mobilePhoneNumber"),
                    "note" to mapOf("kind" to "Variable", "variableName" to "note"),
                    "operationChoices" to mapOf("kind" to "Variable", "variableName" to "operationChoices"),
                    "teslaPassword" to mapOf("kind" to "Variable", "variableName" to "teslaPassword"),
                    "vin" to mapOf("kind" to "Variable", "variableName" to "vin")), true, null)
            )

            /**
             * The companion invoke lets Data(reader) parse, which is how responseFieldMapper
             * builds it.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(FIELDS[0]) { CreateVehicleKeyField(it) }
            )
        }
    }

    /**
     * This holds the typename of the mutation payload and the nullable created key.
     */
    data class CreateVehicleKeyField(
        val typename: String,
        val vehicleKey: VehicleKey?
    ) {
        companion object {
            /**
             * Index 0 is the required typename, and index 1 is the optional vehicleKey object.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("vehicleKey", "vehicleKey", null, true, null)
            )

            /**
             * A missing typename throws at the !!, while a missing vehicleKey stays null.
             */
            operator fun invoke(reader: ResponseReader): CreateVehicleKeyField = CreateVehicleKeyField(
                reader.readString(FIELDS[0])!!,
                reader.readObject(FIELDS[1]) { VehicleKey(it) }
            )
        }
    }

    /**
     * This is the created key as returned. Every field except the typename is nullable.
     */
    data class VehicleKey(
        val typename: String,
        val defaultExpireSeconds: Int?,
        val expireSeconds: Int?,
        val icon: Icon?,
        val mobilePhoneNumber: String?,
        val note: String?,
        val objectId: String?,
        val operations: List<String?>?,
        val vin: String?
    ) {
        companion object {
            /**
             * The positions here are the indexes that invoke reads: 0 is the typename, 1 and 2 are
             * the ints, 3 is the icon, 4 to 6 are strings, 7 is operations, and 8 is vin.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("defaultExpireSeconds", "defaultExpireSeconds", null, true, null),
                ResponseField.forInt("expireSeconds", "expireSeconds", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forString("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forList("operations", "operations", null, true, null),
                ResponseField.forString("vin", "vin", null, true, null)
            )

            /**
             * The reads keep FIELDS order, so moving an entry in one place means moving it in the
             * other.
             */
            operator fun invoke(reader: ResponseReader): VehicleKey = VehicleKey(
                reader.readString(FIELDS[0])!!,
                reader.readInt(FIELDS[1]),
                reader.readInt(FIELDS[2]),
                reader.readObject(FIELDS[3]) { Icon(it) },
                reader.readString(FIELDS[4]),
                reader.readString(FIELDS[5]),
                reader.readString(FIELDS[6]),
                reader.readList(FIELDS[7]) { it.readString() },
                reader.readString(FIELDS[8])
            )
        }
    }

    /**
     * This is the key's icon: a required typename and a nullable value.
     */
    data class Icon(
        val __typename: String,
        val value: String?
    ) {
        companion object {
            /**
             * This array is named RESPONSE_FIELDS, not FIELDS, so code reading an Icon must use
             * this name.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, true, null)
            )

            /**
             * The typename is required, and the value may be null.
             */
            operator fun invoke(reader: ResponseReader): Icon = Icon(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )
        }
    }

    companion object {
        /**
         * trimMargin strips the text up to each "|", ${'$'} writes a literal $ inside the raw
         * string, and minify shrinks the whitespace. The selected fields must match the names in
         * the FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation createVehicleKey(${'$'}expireSeconds: Int!, ${'$'}iconObjectId: String!, ${'$'}mobilePhoneNumber: String, ${'$'}note: String!, ${'$'}operationChoices: [String]!, ${'$'}teslaPassword: String, ${'$'}vin: String!) {
            |  createVehicleKey(expireSeconds: ${'$'}expireSeconds, iconObjectId: ${'$'}iconObjectId, mobilePhoneNumber: ${'$'}mobilePhoneNumber, note: ${'$'}note, operationChoices: ${'$'}operationChoices, teslaPassword: ${'$'}teslaPassword, vin: ${'$'}vin) {
            |    __typename
            |    vehicleKey {
            |      __typename
            |      defaultExpireSeconds
            |      expireSeconds
            |      icon {
            |        __typename
            |        value
            |      }
            |      mobilePhoneNumber
            |      note
            |      objectId
            |      operations
            |      vin
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * OPERATION_ID is a fixed constant returned by operationId() and sent as given.
         */
        const val OPERATION_ID: String = "23e5ad8d5fec43ec3c5c8d99446f59f9eeaa68f9de761f3a0987d17d953f9c6e"

        /**
         * The single OperationName object is shared by all instances.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createVehicleKey"
        }
    }
}
