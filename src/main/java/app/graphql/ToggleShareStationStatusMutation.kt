/*
 * Defines an Apollo GraphQL mutation that sends a cancelSharing flag and an objectId, and reads
 * back toggleShareStationStatus with its typename and isOk. Apollo reads the variables object when
 * it builds the request body through OperationRequestBodyComposer. The parse overloads hand
 * responses to SimpleOperationResponseParser, which uses DataMapper and Data.RESPONSE_FIELDS to
 * build Data. Data can be written back out through ToggleStatusMarshaller. All identifiers and the
 * query text live in the companion object and are built once.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.ToggleShareStationStatusMutationDataCompanionInvokeToggleShareStationStatusClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class ToggleShareStationStatusMutation(
    val cancelSharing: Boolean,
    val objectId: String
) : Mutation<ToggleShareStationStatusMutation.Data, ToggleShareStationStatusMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The names written here must match the $cancelSharing and $objectId declarations in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeBoolean("cancelSharing", cancelSharing)
                    writer.writeString("objectId", objectId)
                }
            }

        // The LinkedHashMap keeps insertion order, so the map always lists cancelSharing before
        // objectId, holding the same values the marshaller writes.
        override fun valueMap(): Map<String, Any?> =
            LinkedHashMap<String, Any?>().apply {
                put("cancelSharing", cancelSharing)
                put("objectId", objectId)
            }
    }

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The mutation's data and wrapped types are both Data, so the value passes through unchanged
     * and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * The two overloads with fewer parameters further down fix autoPersistQueries to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call returns a new, stateless mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    data class Data(val toggleShareStationStatus: ToggleShareStationStatus?) : Operation.Data {
        companion object {
            /**
             * The argument map ties each field argument to the operation variable of the same name
             * through "kind" set to "Variable". The optional flag is true, so the result object
             * may be absent.
             */
            @JvmStatic
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "toggleShareStationStatus",
                        "toggleShareStationStatus",
                        mapOf<String, Any>(
                            "cancelSharing" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "cancelSharing"
                            ),
                            "objectId" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "objectId"
                            )
                        ),
                        true,
                        emptyList()
                    )
                )
        }

        // A null toggleShareStationStatus passes null instead of a nested marshaller, so the field
        // is written as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            val field = RESPONSE_FIELDS[0]
            it.writeObject(field, toggleShareStationStatus?.let { item -> ToggleStatusMarshaller(item) })
        }
    }

    /**
     * Field 0 is the required typename and field 1 is the nullable isOk. ToggleStatusMarshaller
     * depends on these positions.
     */
    data class ToggleShareStationStatus(val __typename: String, val isOk: Boolean?) {
        companion object {
            @JvmStatic
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forBoolean("isOk", "isOk", null, true, emptyList())
                )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Only the single top-level field is read, and the imported object reader turns the nested
         * object into a ToggleShareStationStatus. The result is nullable, like the Data property.
         */
        override fun map(reader: ResponseReader): Data =
            Data(
                toggleShareStationStatus = reader.readObject<ToggleShareStationStatus>(
                    Data.RESPONSE_FIELDS[0],
                    ToggleShareStationStatusMutationDataCompanionInvokeToggleShareStationStatusClosure1x1
                )
            )
    }

    companion object {
        /**
         * operationId returns this value as the operation's identifier.
         */
        const val OPERATION_ID: String = "de69c819011c765c9c14c46204af864374933f8e9bd4cf854e143a0de03faa6b"

        @JvmStatic
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "ToggleShareStationStatus"
            }

        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would begin a Kotlin string
         * template. trimMargin strips everything up to each leading "|", and minify then compacts
         * the whitespace.
         */
        @JvmStatic
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
            """
        |mutation ToggleShareStationStatus(${'$'}cancelSharing:Boolean!, ${'$'}objectId:String!) {
        |  toggleShareStationStatus(cancelSharing:${'$'}cancelSharing, objectId:${'$'}objectId) {
        |    __typename
        |    isOk
        |  }
        |}
        """.trimMargin()
        )
    }

    /**
     * The ByteString overloads wrap the bytes in a Buffer and delegate here. The overloads without
     * adapters use ScalarTypeAdapters.DEFAULT, and any IOException from reading propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Matches the full overload with persisted queries off and the query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
