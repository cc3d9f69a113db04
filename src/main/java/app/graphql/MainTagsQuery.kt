/*
 * Defines the MainTags GraphQL query, which takes no variables and asks for appConfig with its
 * list of home tabs, each with a name and url. OperationRequestBodyComposer builds requests from
 * this operation's document and id. The parse overloads all funnel into
 * SimpleOperationResponseParser, which reads the Data root through the Mapper given by
 * responseFieldMapper. Data, AppConfig2 and HomeTab each carry a FIELDS array, and readers and
 * marshallers address fields by their index in it. Data can also be written back out through its
 * marshaller, which hands appConfig to AppConfigMarshaller.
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
import com.taldavan.graphql.MainTagsQueryDataCompanionInvokeAppConfigClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class MainTagsQuery : Query<MainTagsQuery.Data, MainTagsQuery.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The document has no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Mapper()

    /**
     * This fixed id can be sent in place of the full document when persisted queries are used.
     */
    override fun operationId(): String = "658233f1ea633a8db8e79f299b30782d34630f1734d8e33e238633a86c370f28"

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Minifying strips the newlines and indentation from the readable literal before it is
         * sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MainTags {\n" +
                "  appConfig {\n" +
                "    __typename\n" +
                "    homeTabs {\n" +
                "      __typename\n" +
                "      name\n" +
                "      url\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MainTags"
            }
        }
    }

    data class Data(
        val appConfig: AppConfig2?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { responseWriter ->
            responseWriter.writeObject(Data.FIELDS[0], appConfig?.let { AppConfigMarshaller(it) })
        }

        companion object {
            /**
             * There is a single entry, so index 0 is appConfig for both Mapper and the marshaller,
             * and optional lets a missing or null appConfig read as null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "appConfig",
                    fieldName = "appConfig",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    data class AppConfig2(
        val __typename: String,
        val homeTabs: List<HomeTab>?
    ) {

        /**
         * The output is labelled AppConfig rather than with the class name.
         */
        override fun toString(): String = "AppConfig(__typename=${__typename}, homeTabs=${homeTabs})"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "homeTabs",
                    fieldName = "homeTabs",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    data class HomeTab(
        val __typename: String,
        val name: String?,
        val url: String?
    ) {

        companion object {
            /**
             * Only __typename is required here, while name and url may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("url", "url", null, true, null)
            )
        }
    }

    class Mapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                appConfig = responseReader.readObject<AppConfig2>(Data.FIELDS[0], MainTagsQueryDataCompanionInvokeAppConfigClosure1x1)
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The bytes are wrapped in an okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Without the flags, bodies include the full query document and skip persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
