/*
 * Defines the ScreenSplashAd GraphQL query for Apollo: it builds a request from optional height
 * and width variables and maps the JSON reply into Data, ScreenSplashAd and Media objects.
 * Requests are composed by OperationRequestBodyComposer from this object's id, document and
 * variables. Replies pass through SimpleOperationResponseParser, which calls DataMapper and the
 * FIELDS tables. The same FIELDS arrays drive both reading and writing, so their order and flags
 * must match the properties they describe. The two size variables feed only the mediaUrl argument
 * of each media item.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.ScreenSplashAdQueryDataCompanionInvokeScreenSplashAdClosure1x1
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Both variables default to absent, so ScreenSplashAdQuery() sends none; equality and hashing of
 * this data class depend only on these two inputs.
 */
data class ScreenSplashAdQuery(
    val height: Input<Int> = Input.absent(),
    val width: Input<Int> = Input.absent(),
) : Query<ScreenSplashAdQuery.Data, ScreenSplashAdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The dollar signs are produced with ${'$'} so Kotlin does not read them as string
         * templates; trimMargin strips the leading pipes before minify compacts the text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query ScreenSplashAd(${'$'}height: Int, ${'$'}width: Int) {
  |  screenSplashAd {
  |    __typename
  |    uuidsHash
  |    displayRule
  |    medias {
  |      __typename
  |      endAt
  |      endVersion
  |      gotoType
  |      gotoUrl
  |      interval
  |      mediaType
  |      mediaUrl(height: ${'$'}height, width: ${'$'}width)
  |      skipableAfterSeconds
  |      startAt
  |      startVersion
  |      uuid
  |    }
  |  }
  |}
  """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ScreenSplashAd"
            }
        }
    }

    // Only variables that were explicitly set are written or listed.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes each defined input as an Int; a value that is defined but null is still written.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (height.defined) {
                        writer.writeInt("height", height.value)
                    }
                    if (width.defined) {
                        writer.writeInt("width", width.value)
                    }
                }
            }
        }

        // Mirrors the marshaller: ScreenSplashAdQuery(width = Input.fromNullable(1080)) gives
        // {width=1080} with no height key.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                if (height.defined) {
                    put("height", height.value)
                }
                if (width.defined) {
                    put("width", width.value)
                }
            }
        }
    }

    /**
     * Lets the caller choose whether the query text is sent and whether automatic persisted
     * queries are used.
     */
    override fun composeRequestBody(
        sendQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            sendQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    /**
     * A fixed identifier handed to the request composer along with the document; it is not derived
     * from QUERY_DOCUMENT at runtime, so editing the document leaves it unchanged.
     */
    override fun operationId(): String = "b6b7f764c24a5fe78d6533c91b8f9de4168a746d979f2cce973aa71a17891669"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A new mapper is created on each call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped result, so it is passed through as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The root result; screenSplashAd is nullable because its field is declared optional.
     */
    data class Data(
        val screenSplashAd: ScreenSplashAd?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null ad is written as a null object rather than skipped.
                    writer.writeObject(FIELDS[0], screenSplashAd?.let { ScreenSplashAdMarshaller(it) })
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "screenSplashAd",
                    fieldName = "screenSplashAd",
                    arguments = mapOf(),
                    optional = true,
                    conditions = listOf()
                )
            )
        }
    }

    /**
     * The ad container; displayRule is read as an enum, and medias as a list that may hold null
     * entries.
     */
    data class ScreenSplashAd(
        val __typename: String,
        val uuidsHash: String?,
        val displayRule: AdDisplayRule?,
        val medias: List<Media?>?,
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("uuidsHash", "uuidsHash", null, true, null),
                ResponseField.forEnum("displayRule", "displayRule", null, true, null),
                ResponseField.forList("medias", "medias", null, true, null)
            )
        }
    }

    /**
     * One ad media item; endAt and startAt are Longs decoded through the TIMESTAMP custom type, so
     * parsing relies on the scalar adapters supplied for that type.
     */
    data class Media(
        val __typename: String,
        val endAt: Long?,
        val endVersion: String?,
        val gotoType: AdGotoType?,
        val gotoUrl: String?,
        val interval: Int?,
        val mediaType: AdMediaType?,
        val mediaUrl: String?,
        val skipableAfterSeconds: Int?,
        val startAt: Long?,
        val startVersion: String?,
        val uuid: String?,
    ) {
        companion object {
            /**
             * The mediaUrl arguments point by name at the query variables height and width, so the
             * server resolves them from the request's variable map; every other field takes no
             * arguments.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("endVersion", "endVersion", null, true, null),
                ResponseField.forEnum("gotoType", "gotoType", null, true, null),
                ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.forInt("interval", "interval", null, true, null),
                ResponseField.forEnum("mediaType", "mediaType", null, true, null),
                ResponseField.forString(
                    "mediaUrl",
                    "mediaUrl",
                    mapOf(
                        "height" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "height"
                        ),
                        "width" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "width"
                        )
                    ),
                    true,
                    null
                ),
                ResponseField.forInt("skipableAfterSeconds", "skipableAfterSeconds", null, true, null),
                ResponseField.forCustomType("startAt", "startAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("startVersion", "startVersion", null, true, null),
                ResponseField.forString("uuid", "uuid", null, true, null)
            )
        }
    }

    /**
     * Reads only the root field and hands the building of ScreenSplashAd to the shared closure; a
     * null object yields a Data with a null ad.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            val screenSplashAd: ScreenSplashAd? = responseReader.readObject(
                Data.FIELDS[0],
                ScreenSplashAdQueryDataCompanionInvokeScreenSplashAdClosure1x1
            )
            return Data(screenSplashAd)
        }
    }

    /**
     * Every parse overload ends here; SimpleOperationResponseParser reads the JSON and uses
     * responseFieldMapper() to build Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so the source-based overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no application-registered custom scalar adapters apply.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These overloads never send the query document and always request automatic persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
