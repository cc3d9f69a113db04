/*
 * Builds and parses a GraphQL query with no variables that asks the server for one nullable
 * boolean flag. Each request is composed from OPERATION_DOCUMENT, OPERATION_ID and OPERATION_NAME.
 * SimpleOperationResponseParser hands the reader to EnableTeslaReferralUrlDataMapper to build
 * Data, and Data.marshaller() writes the value back using the same field definition.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * The class holds no state, so every instance composes the same request.
 */
class EnableTeslaReferralUrlQuery : Query<EnableTeslaReferralUrlQuery.Data, EnableTeslaReferralUrlQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * Uses the shared empty variables, so the request body carries an empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = EnableTeslaReferralUrlDataMapper()

    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Null when the server returns null for the flag, which the field definition allows.
     */
    data class Data(
        val enableTeslaReferralUrl: Boolean?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val field = RESPONSE_FIELDS[0]
            // Uses index 0 of RESPONSE_FIELDS, the same entry the mapper reads, so writing and
            // reading stay symmetric.
            writer.writeBoolean(field, enableTeslaReferralUrl)
        }

        companion object {
            /**
             * The true flag marks the field as nullable. The field takes no arguments, hence the
             * null argument map.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("enableTeslaReferralUrl", "enableTeslaReferralUrl", null, true, null)
            )
        }
    }

    companion object {

        /**
         * The field selected here must match the response key the mapper reads.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query enableTeslaReferralUrl {\n" +
                "  enableTeslaReferralUrl\n" +
                "}"
        )

        val OPERATION_ID = "3ba4137070877822dde58f6ed19f2261bd07bfeecf1569ab3ea89aad423bff90"

        /**
         * Must match the lower-camel operation name in the document, since it is sent as
         * operationName.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "enableTeslaReferralUrl"
            }
        }
    }

    class EnableTeslaReferralUrlDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads the boolean directly, with no nested object reader.
            return Data(responseReader.readBoolean(Data.RESPONSE_FIELDS[0]))
        }
    }


    /**
     * Parses the JSON body into Response<Data>, keeping any GraphQL errors. I/O or malformed JSON
     * raises IOException.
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
     * Sends no persisted-query id and includes the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
