/*
 * Defines the ShopUrl GraphQL query for the Apollo runtime. It takes no variables and asks for
 * taggedAd, its recommendedMallUrl, and that object's url and wxPath. Request bodies come from
 * OperationRequestBodyComposer, which is given this object. Replies pass from the parse overloads
 * into SimpleOperationResponseParser, which builds Data with the mapper from responseFieldMapper,
 * and Data.marshaller writes it back out. The FIELDS arrays are read by position, so their order
 * must match how the mapper and marshaller use them.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class ShopUrlQuery : Query<ShopUrlQuery.Data, ShopUrlQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is also the wrapped type, so the parsed value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    /**
     * A new ShopUrlDataMapper is made on every call; it holds no state and reads only the response
     * reader it is given.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ShopUrlDataMapper()
    }

    /**
     * The document declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(val taggedAd: TaggedAd?) : Operation.Data {
        companion object {
            /**
             * Holds one entry, which ShopUrlDataMapper reads at index 0; the fourth argument,
             * true, marks taggedAd optional to match the nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("taggedAd", "taggedAd", emptyMap(), true, emptyList()
                )
            )
        }
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null taggedAd is written as an explicit null for FIELDS[0]; otherwise
                // TaggedAdMarshaller writes the object.
                it.writeObject(FIELDS[0], if (taggedAd != null) TaggedAdMarshaller(taggedAd) else null)
            }
        }
    }

    data class TaggedAd(
        val __typename:String,
        val recommendedMallUrl: RecommendedMallUrl?
    ){
        companion object{
            /**
             * Only __typename is non-optional (false), matching the only non-null property; the
             * entries follow the order of the selection in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("recommendedMallUrl", "recommendedMallUrl", emptyMap(), true, emptyList()),
            )
        }
    }

    data class RecommendedMallUrl(
        val __typename:String,
        val url: String?,
        val wxPath: String?
    ){
        companion object{
            /**
             * url and wxPath are optional and map to nullable strings; if a flag is changed
             * without the property type, or the reverse, the two stop agreeing.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("url", "url", emptyMap(), true, emptyList()),
                ResponseField.forString("wxPath", "wxPath", emptyMap(), true, emptyList()),
            )
        }
    }
    companion object {
        const val OPERATION_ID = "62855a832a2d0550a5d75c4116d78b539abcd930d81f0c0aaf8cb176096d1e0e"
        /**
         * The query text is minified once, when the companion is initialised; its selections must
         * stay in step with the FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query ShopUrl {
  taggedAd {
    __typename
    recommendedMallUrl {
      __typename
      url
      wxPath
    }
  }
}""")
    }


    /**
     * Every other parse overload ends up here. A ByteString is first written into a new Buffer,
     * and a call without adapters uses ScalarTypeAdapters.DEFAULT.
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
     * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
     * full query text is always sent; only the three-argument form lets the caller choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}

/**
 * Being private at top level, this is visible only within this file, so the other operation files
 * can each keep their own OPERATION_NAME without a clash.
 */
private val OPERATION_NAME = object: OperationName{
    override fun name(): String {
        return "ShopUrl"
    }
}
