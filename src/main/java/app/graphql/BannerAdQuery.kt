/*
 * Defines an argument-free GraphQL query for one banner ad and its media list, along with the
 * typed response models it produces. To build a request, the library's body composer combines the
 * minified query text, the fixed operation id and empty variables. To read a response, the library
 * parser builds Data through BannerAdDataMapper, starting from the top-level field list. Each
 * model has a FIELDS array that mirrors its level of the selection in the query text, so the two
 * must change together.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

class BannerAdQuery : Query<BannerAdQuery.Data, BannerAdQuery.Data, Operation.Variables> {
    /**
     * Returns the shared text minified once in the companion, not a new string per call.
     */
    override fun queryDocument(): String = queryDocument

    override fun composeRequestBody(
        autoPersist: Boolean, optimizeForPersisted: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, optimizeForPersisted, scalarTypeAdapters)

    override fun operationId(): String = operationId

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = BannerAdDataMapper()

    /**
     * Data and its wrapped form are the same type here, so the value passes through untouched,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query declares no arguments, so it uses the library's shared empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = operationName

    data class Data(
        val bannerAd: BannerAd?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null bannerAd is written as a null object; otherwise BannerAdMarshaller writes its
            // contents. Index 0 must match the entry BannerAdDataMapper reads.
            return ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], bannerAd?.let { BannerAdMarshaller(it) }) }
        }

        companion object {
            /**
             * Single entry: bannerAd is nullable (the true flag) and is given an empty conditions
             * list.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("bannerAd", "bannerAd", null, true, emptyList())
            )
        }

    }

    data class BannerAd(
        @JvmField
        val __typename: String,
        val displayRule: AdDisplayRule?,
        val medias: List<Media?>?
    ) {
        companion object {
            /**
             * Only __typename is required (the false flag); displayRule and medias may be null.
             * The medias entry carries the same position argument as the query text, and the two
             * must be kept in step.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("displayRule", "displayRule", null, true, null),
                ResponseField.forList(
                    "medias",
                    "medias",
                    mapOf("position" to "under_tags_of_recommend_page"),
                    true,
                    null
                ),
            )
        }
    }

    data class Media(
        @JvmField
        val __typename: String,
        val gotoType: AdGotoType?,
        val gotoUrl: String?,
        val mediaType: AdMediaType?,
        val mediaUrl: String?,
        val targs: Any?
    ) {
        companion object {
            /**
             * Every entry except __typename is nullable. targs is a JSONSTRING custom scalar, so
             * its value arrives as Any? and is converted by whatever adapter the
             * ScalarTypeAdapters given to parse holds for that type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("gotoType", "gotoType", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.forEnum("mediaType", "mediaType", null, true, null),
                ResponseField.forString("mediaUrl", "mediaUrl", null, true, null),
                ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null)
            )
        }
    }

    companion object {
        /**
         * Minified once, when the companion is first used. The multi-line literal must select the
         * same fields, in the same nesting, as the FIELDS arrays above.
         */
        val queryDocument = QueryDocumentMinifier.minify(
            "query BannerAd {\n" +
                    "  bannerAd {\n" +
                    "    __typename\n" +
                    "    displayRule\n" +
                    "    medias(position: under_tags_of_recommend_page) {\n" +
                    "      __typename\n" +
                    "      gotoType\n" +
                    "      gotoUrl\n" +
                    "      mediaType\n" +
                    "      mediaUrl\n" +
                    "      targs\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * The name returned here matches the operation name written in the query text.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "BannerAd"
        }
        val operationId: String =
            "0df1b2012b7b3dd27c4faf9139453c9bb4dc432e043a17ba6dd313091b95cfd3"
    }

  /**
   * Only this overload does the parsing; the other three convert their input or add default
   * adapters, then call it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Writes the bytes into a fresh Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; pass an explicit set when a custom scalar such as
   * targs needs a particular adapter.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Fixes the two composer flags at false and true; the no-argument overload below does the same
   * with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
