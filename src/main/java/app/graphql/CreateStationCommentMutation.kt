/*
 * Builds and parses a GraphQL mutation that creates a station comment and returns the new object's
 * type name and id. The four constructor values feed the variables object, which writes them into
 * the request and must match the variable declarations in OPERATION_DOCUMENT.
 * SimpleOperationResponseParser calls responseFieldMapper() to read the createStationComment
 * object into Data, and Data.marshaller() writes it back through the same RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.CreateStationCommentMutationDataCompanionInvokeCreateStationCommentClosure1x1
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Equality, hashCode and copy cover only these four values. chargePort is an Input so that an
 * unset value can be told apart from an explicit null, matching the only nullable variable in the
 * document.
 */
data class CreateStationCommentMutation(
    val chargePort: Input<String>,
    val commentText: String,
    val stationId: String,
    val succeed: Boolean
) : Mutation<CreateStationCommentMutation.Data, CreateStationCommentMutation.Data, Operation.Variables> {

    /**
     * It is declared in the class body, so it is rebuilt from the constructor values for each
     * instance and kept out of the data class members. It is marked transient for JVM
     * serialization.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // The names written here must match the $-variables declared in OPERATION_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                // chargePort is only sent when a value was set
                if (chargePort.defined) {
                    // A defined Input holding null is still written as an explicit null. An absent
                    // Input leaves the key out entirely.
                    writer.writeString("chargePort", chargePort.value)
                }
                writer.writeString("commentText", commentText)
                writer.writeString("stationId", stationId)
                writer.writeBoolean("succeed", succeed)
            }
        }

        // Mirrors marshaller() as a plain map. For example, an absent chargePort yields three
        // entries: commentText, stationId and succeed.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            if (chargePort.defined) {
                map["chargePort"] = chargePort.value
            }
            map["commentText"] = commentText
            map["stationId"] = stationId
            map["succeed"] = succeed
            return map
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateStationCommentDataMapper()

    /**
     * Data is already the result type, so it passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The caller chooses whether to send the persisted-query id from operationId() and whether to
     * include the full document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val createStationComment: CreateStationComment?
    ) : Operation.Data {

        // Writes the field at index 0. A null createStationComment is written as null; otherwise
        // ItemMarshaller5 writes the nested fields.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val field = RESPONSE_FIELDS[0]
            writer.writeObject(field, createStationComment?.let { ItemMarshaller5(it) })
        }

        companion object {
            /**
             * Each argument refers to the operation variable of the same name rather than a
             * literal. The true flag marks the result as nullable, which is why Data holds it as
             * nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("createStationComment", "createStationComment", mapOf<String, Any?>(
                    "chargePort" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "chargePort"
                    ),
                    "commentText" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "commentText"
                    ),
                    "stationId" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "stationId"
                    ),
                    "succeed" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "succeed"
                    )
                ), true, null)
            )
        }
    }

    data class CreateStationComment(
        val __typename: String,
        val objectId: String
    ) {

        companion object {
            /**
             * Both fields are non-optional. Index 0 is __typename and index 1 is objectId.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, false, null)
            )
        }
    }

    class CreateStationCommentDataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads index 0 as an object, with the closure object doing the nested reading. A null
         * object in the response gives Data(null).
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0],
                CreateStationCommentMutationDataCompanionInvokeCreateStationCommentClosure1x1))
        }
    }

    companion object {

        /**
         * Minified once, when the companion loads. The backslashes keep the dollar signs literal
         * instead of starting Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation CreateStationComment(\$chargePort:String, \$commentText:String!, \$stationId:String!, \$succeed:Boolean!) {\n" +
                "  createStationComment(chargePort: \$chargePort, commentText: \$commentText, stationId: \$stationId, succeed: \$succeed) {\n" +
                "    __typename\n" +
                "    objectId\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_ID = "3713c5d8638f57d7d1194bbb5b5230f838e677b1adf454f58442a3da7b1fc0c8"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CreateStationComment"
            }
        }
    }

    /**
     * Parses the JSON body into data plus any GraphQL errors. Stream or JSON failures raise
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer and defers to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Defaults to no persisted-query id and the full document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
