/*
 * Defines the referral link query for one user id. It holds the operation text, id and name,
 * builds the single userId variable, and hands parsing and request bodies to the library's parser
 * and composer. A response is read into Data, which holds one nullable referral link object.
 * Data's marshaller writes that object back through the referral link marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.taldavan.graphql.TeslaReferralUrlQueryDataCompanionInvokeTeslaReferralUrlClosure1x1
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A user's Tesla referral link and its description, shown on their posts and in the vehicle settings.
 */
data class TeslaReferralUrlQuery(
    val userId: String
) : Query<TeslaReferralUrlQuery.Data, TeslaReferralUrlQuery.Data, Operation.Variables> {

    /**
     * Declared in the class body rather than the constructor, so it takes no part in the data
     * class equals, hashCode, copy or toString. Two queries with the same userId therefore compare
     * equal.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order. The map holds exactly one entry, userId.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["userId"] = this@TeslaReferralUrlQuery.userId
        }

        // Writes the same userId under the same name as valueMap, so the request body and the map
        // describe one variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("userId", this@TeslaReferralUrlQuery.userId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is returned unchanged, and no wrapping takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response is read by the invoke operator in Data's companion.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * All parsing ends here. The other parse overloads convert their input and then call this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and then uses the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Fills in ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Includes the full query text and does not use automatic persisted queries: the flags are
     * autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags through unchanged, in the composer's own order: autoPersistQueries, then
     * withQueryDocument.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the single top-level result. The referral link object is null when the response has
     * none.
     */
    data class Data(val teslaReferralUrl: TeslaReferralUrl?) : Operation.Data {
        // A null object is written as a null field. Otherwise the referral link marshaller writes
        // its three fields.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], teslaReferralUrl?.let { TeslaReferralUrlMarshaller(it) })
        }

        companion object {
            /**
             * One nullable object field whose userId argument is bound to the query variable of
             * that name rather than to a fixed value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("teslaReferralUrl", "teslaReferralUrl", mapOf(
                    "userId" to mapOf("kind" to "Variable", "variableName" to "userId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0], TeslaReferralUrlQueryDataCompanionInvokeTeslaReferralUrlClosure1x1))
        }
    }

    /**
     * FIELDS lists typename, referralUrl and description in the order of the selection in
     * QUERY_DOCUMENT. Only the type name is non-null.
     */
    data class TeslaReferralUrl(
        val typename: String,
        val referralUrl: String?,
        val description: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("referralUrl", "referralUrl", null, true, null),
                ResponseField.forString("description", "description", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The ${'$'} template inserts a literal dollar sign before userId, and trimMargin strips
         * the indentation up to each bar. minify then compacts the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query TeslaReferralUrl(${'$'}userId: String!) {
            |  teslaReferralUrl(userId: ${'$'}userId) {
            |    __typename
            |    referralUrl
            |    description
            |  }
            |}
            """.trimMargin()
        )

        const val OPERATION_ID: String = "e495ec6db28ec6332e0eb19650f95ca7f9d8281a6b0e9ea3817ce368e832cf6b"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "TeslaReferralUrl"
        }
    }
}
