/*
 * Defines the StockAd GraphQL query for the Apollo client: it takes no variables and returns an
 * optional ad with a display rule and a list of media, each with an optional price statistic.
 * OperationRequestBodyComposer builds requests from the minified document and the id. Responses go
 * through SimpleOperationResponseParser, which uses StockAdDataMapper to fill Data. Each nested
 * class keeps a responseFields array whose order and optional flags govern how its fields are read
 * and written. Reading the custom scalar fields depends on the ScalarTypeAdapters passed to parse.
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
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.Bourse
import com.taldavan.graphql.type.Currency
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class StockAdQuery : Query<StockAdQuery.Data, StockAdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Field names in this document must match the responseFields entries below, or reading
         * fails to find them.
         */
        val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("query StockAd {\n" + "  stockAd {\n" + "    __typename\n" + "    displayRule\n" + "    medias {\n" + "      __typename\n" + "      title\n" + "      code\n" + "      bourse\n" + "      targs\n" + "      currency\n" + "      mediaType\n" + "      gotoUrl\n" + "      gotoType\n" + "      statistic {\n" + "        __typename\n" + "        dailyPrices\n" + "        capitalization\n" + "        price\n" + "        change\n" + "        changeRate\n" + "        subFlag\n" + "        subPrice\n" + "        subChange\n" + "        subChangeRate\n" + "      }\n" + "    }\n" + "  }\n" + "}")
        /**
         * Returned by operationId(); request composition uses it to identify the operation for
         * persisted queries.
         */
        val OPERATION_ID: String = "c5e1cd764700f7031fe5ee984b97793142b1da5ab114fad7b4e9776c857c5c0c"
        /**
         * Shared OperationName that always reports "StockAd", returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "StockAd"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return OPERATION_DEFINITION
    }

    /**
     * Forwards all three settings unchanged; the overloads at the end fix autoPersistQueries to
     * false and withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The document declares no variables, so the shared empty instance is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Raw and wrapped data share one type, so the value passes through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Each call creates a new mapper that reads stockAd into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return StockAdDataMapper()
    }

    data class Data(

        val stockAd: StockAd?
    ) : Operation.Data {

        companion object {
            /**
             * One optional object field; a null stockAd in the response gives Data(stockAd =
             * null).
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forObject( responseName = "stockAd", fieldName = "stockAd", arguments = emptyMap(), optional = true, conditions = listOf())
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes null for an absent ad; otherwise StockAdMarshaller writes the ad's fields.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(responseFields[0], stockAd?.let { StockAdMarshaller(it) })
            }
        }
    }

    data class StockAd(

        val __typename: String,
        val displayRule: AdDisplayRule?,
        val medias: List<Media>?
    ) {

        companion object {
            /**
             * Positional arguments are response name, field name, arguments, optional flag and
             * conditions. Only __typename is non-optional, so displayRule and medias may be null.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("displayRule", "displayRule", null, true, null),
                ResponseField.forList("medias", "medias", null, true, null)
            )
        }
    }

    /**
     * One entry of StockAd.medias, holding text, enum-typed attributes, a link and an optional
     * statistic; only __typename is required.
     */
    data class Media(

        val __typename: String,
        val title: String?,
        val code: String?,
        val bourse: Bourse?,
        val targs: Any?,
        val currency: Currency?,
        val mediaType: AdMediaType?,
        val gotoUrl: String?,
        val gotoType: AdGotoType?,
        val statistic: Statistic?
    ) {

        companion object {
            /**
             * Index order follows the document's media selection. targs is a custom scalar read
             * through the adapter for CustomType.JSONSTRING, which is why its property is typed
             * Any?.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forEnum("bourse", "bourse", null, true, null),
                ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null),
                ResponseField.forEnum("currency", "currency", null, true, null),
                ResponseField.forEnum("mediaType", "mediaType", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.forEnum("gotoType", "gotoType", null, true, null),
                ResponseField.forObject("statistic", "statistic", null, true, null)
            )
        }
    }

    /**
     * Price data for one media entry; the numeric properties are Any? because their concrete type
     * comes from whichever scalar adapter reads them.
     */
    data class Statistic(

        val __typename: String,
        val dailyPrices: List<Any>?,
        val capitalization: String?,
        val price: Any?,
        val change: Any?,
        val changeRate: Any?,
        val subFlag: String?,
        val subPrice: Any?,
        val subChange: Any?,
        val subChangeRate: Any?
    ) {

        companion object {
            /**
             * price and subPrice use CustomType.DECIMAL, while the change and rate fields use
             * CustomType.FORCESIGNEDDECIMAL, so each type needs its own adapter. dailyPrices is
             * read as a list, and every field except __typename may be null.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("dailyPrices", "dailyPrices", null, true, null),
                ResponseField.forString("capitalization", "capitalization", null, true, null),
                ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
                ResponseField.forCustomType("change", "change", null, true, CustomType.FORCESIGNEDDECIMAL, null),
                ResponseField.forCustomType("changeRate", "changeRate", null, true, CustomType.FORCESIGNEDDECIMAL, null),
                ResponseField.forString("subFlag", "subFlag", null, true, null),
                ResponseField.forCustomType("subPrice", "subPrice", null, true, CustomType.DECIMAL, null),
                ResponseField.forCustomType("subChange", "subChange", null, true, CustomType.FORCESIGNEDDECIMAL, null),
                ResponseField.forCustomType("subChangeRate", "subChangeRate", null, true, CustomType.FORCESIGNEDDECIMAL, null)
            )
        }
    }

    /**
     * Every parse overload ends here; SimpleOperationResponseParser reads the response and builds
     * data through responseFieldMapper().
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * For example, parse(bytes) calls this with DEFAULT adapters; this wraps the bytes in a new
     * Buffer and reaches the BufferedSource overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Always includes the query document and never requests auto-persisted queries; the
     * no-argument form below also uses the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
