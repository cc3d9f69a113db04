/*
 * Defines the StoreTab GraphQL query, which takes no variables and asks for appConfig with its
 * list of store tabs, each carrying __typename, url and name. Request bodies are built by handing
 * this operation to OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses StoreTabQueryMapper to turn the JSON reader into a
 * Data value. The companion objects' fields arrays describe each level of the response and are
 * read by index, so their order must match the readers and marshallers that use them. Data can
 * also write itself back out, handing appConfig to AppConfigMarshaller2.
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
import com.taldavan.graphql.StoreTabQueryDataCompanionInvokeAppConfigClosure1x1
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class StoreTabQuery :
    Query<StoreTabQuery.Data, StoreTabQuery.Data, Operation.Variables> {
    override fun name(): OperationName = operationName

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = StoreTabQueryMapper()

    /**
     * Fixed identifier for this operation that the request composer can send when persisted
     * queries are used.
     */
    override fun operationId(): String =
        "86fe96349a829997c93cccbc8b858d0423e98dc8ad919de8714e26de1865af68"

    override fun queryDocument(): String = queryDocument

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data and wrapped data are the same type here, so the parsed value is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Lets the caller choose whether the body uses persisted-query form and whether the full
     * document text is included; the parameterless overloads at the end fix these to false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * One entry of storeTabs; __typename is required while url and name may be null, matching the
     * optional flags in fields.
     */
    data class StoreTab(
        val __typename: String,
        val url: String?,
        val name: String?
    ) {
        companion object {
            val nullInstance: StoreTab? = null
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forString("name", "name", null, true, null))
        }
    }

    /**
     * Both the storeTabs list and each entry in it may be null.
     */
    data class AppConfig(
        val __typename: String,
        val storeTabs: List<StoreTab?>?
    ) {
        override fun toString(): String = "AppConfig(__typename=$__typename, storeTabs=$storeTabs)"

        companion object {
            /**
             * Index 0 is the required __typename and index 1 is the optional storeTabs list, both
             * built with empty argument maps and condition lists.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "storeTabs", "storeTabs",
                    emptyMap(),
                    true, emptyList()
                )
            )
        }
    }

    data class Data(
        val appConfig: AppConfig?
    ) : Operation.Data {
        /**
         * Writes appConfig under fields[0]; when appConfig is null the run block is skipped, so
         * null is passed in place of a marshaller and the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                fields[0],
                appConfig?.run { AppConfigMarshaller2(this) }
            )
        }

        override fun toString(): String = "Data(appConfig=$appConfig)"

        companion object {
            /**
             * Single optional appConfig entry; both the marshaller and StoreTabQueryMapper read it
             * at index 0, so adding fields must keep it first or update both.
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "appConfig", "appConfig",
                    emptyMap(),
                    true, emptyList()
                )
            )
        }
    }

    class StoreTabQueryMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the appConfig object with the imported closure as its object reader; a response
         * such as {"appConfig": null} yields Data(null) because the field is optional.
         */
        override fun map(responseReader: ResponseReader): Data {
            val appConfig = responseReader.readObject<AppConfig>(
                Data.fields[0],
                StoreTabQueryDataCompanionInvokeAppConfigClosure1x1
            )
            return Data(appConfig)
        }
    }

    companion object {
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "StoreTab"
        }

        /**
         * Minified once when the companion is initialized, collapsing the newlines and indentation
         * below into the compact text that queryDocument() returns.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
            "query StoreTab {\n" +
                    "  appConfig {\n" +
                    "    __typename\n" +
                    "    storeTabs {\n" +
                    "      __typename\n" +
                    "      url\n" +
                    "      name\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
    }

    /**
     * Every other parse overload ends here; the parser reads the response and applies this
     * operation's field mapper, and can throw IOException while reading.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in an okio Buffer so the source-based overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Falls back to the default scalar adapters when the caller gives none.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Builds a plain request: no persisted-query form, full document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
};
