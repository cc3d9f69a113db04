/*
 * Builds and parses a GraphQL mutation with no variables that asks the server to refresh a
 * last-online time and reads back the resulting timestamp. Each request is made from
 * EMPTY_VARIABLES plus the constant document, id and name. SimpleOperationResponseParser passes
 * the reader to RefreshUserLastOnlineTimeDataMapper, which reads the result object into Data, and
 * Data.marshaller() writes it back through the same field list.
 */
package app.graphql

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
import com.taldavan.graphql.RefreshUserLastOnlineTimeMutationDataCompanionInvokeRefreshUserLastOnlineTimeClosure1x1
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class RefreshUserLastOnlineTimeMutation : Mutation<RefreshUserLastOnlineTimeMutation.Data, RefreshUserLastOnlineTimeMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * The document declares no variables, so the shared empty set is sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RefreshUserLastOnlineTimeDataMapper()

    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * __typename is required, while userLastOnlineAt may be null, matching the optional flags in
     * RESPONSE_FIELDS.
     */
    data class RefreshUserLastOnlineTime(
        val __typename: String,
        val userLastOnlineAt: Long?
    ) {

        companion object {
            /**
             * userLastOnlineAt is declared as custom scalar CustomType.TIMESTAMP rather than a
             * plain number, so its conversion to Long goes through the scalar adapters supplied
             * when parsing.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("userLastOnlineAt", "userLastOnlineAt", null, true, CustomType.TIMESTAMP, null)
            )
        }
    }

    class RefreshUserLastOnlineTimeDataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads index 0 of Data.RESPONSE_FIELDS as an object through the closure object reader. A
         * null object in the response gives Data(null).
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0],
                RefreshUserLastOnlineTimeMutationDataCompanionInvokeRefreshUserLastOnlineTimeClosure1x1))
        }
    }

    data class Data(
        val refreshUserLastOnlineTime: RefreshUserLastOnlineTime?
    ) : Operation.Data {

        /**
         * A null result is written as null; otherwise ValueMarshaller writes the nested fields.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val field = RESPONSE_FIELDS[0]
            writer.writeObject(field, refreshUserLastOnlineTime?.let { ValueMarshaller(it) })
        }

        companion object {
            /**
             * The field takes no arguments and is nullable, so the whole result may be null in
             * Data.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("refreshUserLastOnlineTime", "refreshUserLastOnlineTime", null, true, null)
            )
        }
    }

    companion object {

        /**
         * Minified once, when the companion loads. It selects only __typename and
         * userLastOnlineAt.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation refreshUserLastOnlineTime {\n" +
                "  refreshUserLastOnlineTime {\n" +
                "    __typename\n" +
                "    userLastOnlineAt\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_ID = "43dc074c69fcc270e60304e1f16e7ad7e4943a337b170a82ca75fa2acb2719b9"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "refreshUserLastOnlineTime"
            }
        }
    }


    /**
     * Parses the JSON body with responseFieldMapper(), keeping any GraphQL errors. Stream or JSON
     * failures raise IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT. A caller needing a specific TIMESTAMP conversion passes its
     * own adapters to the two-argument overload.
     */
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
