/*
 * Describes the allStations GraphQL query. count and updateAt become request variables, and the
 * response's single allStations object carries a url, updatedAt, count and encryptKey.
 * composeRequestBody builds the request bytes from the fixed document, id and name. Responses come
 * back through the parse overloads, responseFieldMapper and Data.invoke. Data and AllStations can
 * be written out again by marshallers that walk their field arrays in order.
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
import com.taldavan.graphql.AllStationsQueryDataCompanionInvokeAllStationsClosure1x1
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Where to download the full station list changed since updateAt; count is the number held locally.
 */
data class AllStationsQuery(
    val count: Int,
    val updateAt: String
) : Query<AllStationsQuery.Data, AllStationsQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["count"] = this@AllStationsQuery.count
            this["updateAt"] = this@AllStationsQuery.updateAt
        }

        // count is written as an Int and updateAt as a String, matching Int! and String! in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("count", this@AllStationsQuery.count)
            writer.writeString("updateAt", this@AllStationsQuery.updateAt)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the data unchanged, because the same Data type is both parsed and exposed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * This is the main parse path, and every other overload ends here. ByteStrings are first
     * copied into a Buffer, and ScalarTypeAdapters.DEFAULT is filled in when no adapters are
     * given.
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
     * Turns off automatic persisted queries and includes the document text. Only the
     * three-argument form changes these settings.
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

    data class Data(val allStations: AllStations?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], allStations?.marshaller())
        }

        companion object {
            /**
             * The argument named updatedAt reads the variable named updateAt. For
             * AllStationsQuery(12, u), the field is requested as allStations(count: 12, updatedAt:
             * u). Renaming either key breaks that link. The true flag makes allStations optional,
             * so Data can hold null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("allStations", "allStations", mapOf(
                    "count" to mapOf("kind" to "Variable", "variableName" to "count"),
                    "updatedAt" to mapOf("kind" to "Variable", "variableName" to "updateAt")), true, null)
            )

            /**
             * AllStationsQueryDataCompanionInvokeAllStationsClosure1x1 builds the nested object,
             * and a null allStations in the response yields Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(FIELDS[0], AllStationsQueryDataCompanionInvokeAllStationsClosure1x1))
        }
    }

    data class AllStations(
        val __typename: String,
        val url: String?,
        val updatedAt: String?,
        val count: Int?,
        val encryptKey: String?
    ) {
        /**
         * Writes the five values at the same indices as RESPONSE_FIELDS. count is the only value
         * written as an Int.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
            writer.writeString(RESPONSE_FIELDS[2], updatedAt)
            writer.writeInt(RESPONSE_FIELDS[3], count)
            writer.writeString(RESPONSE_FIELDS[4], encryptKey)
        }

        companion object {
            /**
             * Only __typename is required. url, updatedAt, count and encryptKey are optional,
             * which is why their properties are nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forString("updatedAt", "updatedAt", null, true, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forString("encryptKey", "encryptKey", null, true, null)
            )
        }
    }

    companion object {
        /**
         * trimMargin removes the '|' margins before minify compacts the text, and ${'$'} puts a
         * literal dollar sign in the raw string. The selection order matches RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query allStations(${'$'}count: Int!, ${'$'}updateAt: String!) {
            |  allStations(count: ${'$'}count, updatedAt: ${'$'}updateAt) {
            |    __typename
            |    url
            |    updatedAt
            |    count
            |    encryptKey
            |  }
            |}
            """.trimMargin()
        )

        const val OPERATION_ID: String = "87506c48303be6e9938f4baac931c3cfdbce70355fce375d13828ab966c450f7"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Same name as the query declared in QUERY_DOCUMENT.
            override fun name(): String = "allStations"
        }
    }
}
