/*
 * Describes the AdState GraphQL mutation for the Apollo client. The two constructor values become
 * the request variables, and the fixed document, id and name identify the operation.
 * composeRequestBody turns this object into the bytes that are sent. The parse overloads read a
 * response back through responseFieldMapper into Data and RecordAdEvent. Both types can write
 * themselves out again, index by index in their FIELDS arrays.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.taldavan.graphql.AdStateMutationDataCompanionInvokeRecordAdEventClosure1x1
import com.taldavan.graphql.type.AdEventAction
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Records an impression, click or close of a popup ad.
 */
data class AdStateMutation(
    val eventAction: AdEventAction,
    val id: String
) : Mutation<AdStateMutation.Data, AdStateMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order, so eventAction comes before id in the map.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["eventAction"] = this@AdStateMutation.eventAction
            this["id"] = this@AdStateMutation.id
        }

        // The enum goes out as its rawValue string, matching the AdEventAction! variable type in
        // the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("eventAction", this@AdStateMutation.eventAction.rawValue)
            writer.writeString("id", this@AdStateMutation.id)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the exposed type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse hands its reader to Data.invoke through this mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads copy the bytes into an okio Buffer and reuse the source parser. The
     * one-argument forms fill in ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed to autoPersistQueries false and withQueryDocument true. Only the three-argument
     * overload lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val recordAdEvent: RecordAdEvent?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], recordAdEvent?.marshaller())
        }

        companion object {
            /**
             * The argument map ties the arguments of recordAdEvent to the operation variables by
             * name, so each variableName must equal a key of valueMap. The true flag marks the
             * field optional, which is why recordAdEvent may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("recordAdEvent", "recordAdEvent", mapOf(
                    "eventAction" to mapOf("kind" to "Variable", "variableName" to "eventAction"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
            )

            /**
             * AdStateMutationDataCompanionInvokeRecordAdEventClosure1x1 builds the nested object.
             * A null recordAdEvent in the response gives Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0], AdStateMutationDataCompanionInvokeRecordAdEventClosure1x1))
        }
    }

    data class RecordAdEvent(
        val __typename: String,
        val isRecoded: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], isRecoded)
        }

        companion object {
            /**
             * __typename is required (optional is false), while isRecoded may be absent, hence the
             * nullable Boolean.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isRecoded", "isRecoded", null, true, null)
            )
        }
    }

    companion object {
        /**
         * trimMargin strips the leading '|' margins and minify collapses the whitespace. ${'$'}
         * produces a literal dollar sign inside the raw string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation AdState(${'$'}eventAction: AdEventAction!, ${'$'}id: String!) {
            |  recordAdEvent(eventAction: ${'$'}eventAction, id: ${'$'}id) {
            |    __typename
            |    isRecoded
            |  }
            |}
            """.trimMargin()
        )

        const val OPERATION_ID: String = "e0d50f61347ffce037dc86d653e744f005203fc3dd9a4d31eec8ed0517bdc77b"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Same name as the mutation declared in QUERY_DOCUMENT.
            override fun name(): String = "AdState"
        }
    }
}
