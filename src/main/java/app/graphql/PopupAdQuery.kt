/*
 * Defines the popupAd GraphQL query, which takes no variables and asks for the popup ad with its
 * display rule and its after-login media. The query supplies its minified text, name and id for
 * the request. DataMapper turns a response into Data by reading the popupAd object, and Data's
 * marshaller writes it back out. Each nested type holds a FIELDS array whose positions the readers
 * and marshallers rely on. Every parse overload ends in SimpleOperationResponseParser, which uses
 * this query's mapper.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.PopupAdQueryDataCompanionInvokePopupAdClosure1x1
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class PopupAdQuery : Query<PopupAdQuery.Data, PopupAdQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return Companion.query
    }

    /**
     * Response data and the query's data type are the same, so the value is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        // The query takes no arguments, so the shared empty variables object is used.
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return Companion.OPERATION_NAME
    }

    /**
     * Builds Data from a response reader by reading only the single popupAd field, and leaves that
     * object's inner fields to the given closure.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader.readObject(Data.FIELDS[0], PopupAdQueryDataCompanionInvokePopupAdClosure1x1))
        }
    }

    /**
     * One media entry of a popup ad. Only __typename must be present, and targs is read as a
     * JSONSTRING custom scalar, which is why its type stays Any?.
     */
    data class Media(
        val __typename: String,
        val mediaType: AdMediaType?,
        val gotoUrl: String?,
        val gotoType: AdGotoType?,
        val targs: Any?,
        val mediaUrl: String?,
        val id: String?
    ) {
        companion object {

            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("mediaType", "mediaType", null, true, null),
                    ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
                    ResponseField.forEnum("gotoType", "gotoType", null, true, null),
                    ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null),
                    ResponseField.forString("mediaUrl", "mediaUrl", null, true, null),
                    ResponseField.forString("id", "id", null, true, null)
                )
        }
    }

    data class PopupAd(
        val __typename: String,
        val displayRule: AdDisplayRule?,
        val medias: List<Media?>?
    ) {
        companion object {

            /**
             * The after_login position argument mirrors the one in the query text, since both
             * describe the same medias selection.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("displayRule", "displayRule", null, true, null),
                    ResponseField.forList(
                        "medias",
                        "medias",
                        mapOf(
                            Pair("position", "after_login")
                        ),
                        true,
                        null
                    )
                )
        }
    }


    /**
     * Root result of the query; popupAd is null when the response holds no popup ad.
     */
    data class Data(val popupAd: PopupAd?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val field = FIELDS[0]
                    val popupAd = this@Data.popupAd
                    // A missing ad is written as null instead of being wrapped in a
                    // PopupAdMarshaller.
                    writer.writeObject(field, if (popupAd != null) PopupAdMarshaller(popupAd) else null)
                }
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("popupAd", "popupAd", null, true, null)
                )
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Fixed identifier for this operation, used by the request composer when persisted queries are
     * turned on.
     */
    override fun operationId(): String {
        return "d936ba348264b858d3daed7613a592ae53f9c6c0fe7b1f435a574607fb409514"
    }

    companion object {

        /**
         * Minified once, when the companion loads. The raw text selects the same fields, in the
         * same order, as the FIELDS arrays above.
         */
        val query: String = QueryDocumentMinifier.minify(
            "query popupAd {\n  popupAd {\n    __typename\n    displayRule\n    medias(position: after_login) {\n      __typename\n      mediaType\n      gotoUrl\n      gotoType\n      targs\n      mediaUrl\n      id\n    }\n  }\n}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "popupAd"
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a new Buffer and continues with the source overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars such
     * as targs use the default mapping.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * By default the full query text is sent and automatic persisting is off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
