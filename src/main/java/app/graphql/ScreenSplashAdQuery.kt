package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.ScreenSplashAdQueryDataCompanionInvokeScreenSplashAdClosure1x1
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import okio.ByteString

/**
 * Both variables default to an unset holder, so a query built with no arguments sends neither
 * height nor width and the server applies its own defaults for mediaUrl.
 */
data class ScreenSplashAdQuery(
    val height: e.j.a.i.i<Int> = e.j.a.i.i(null, false),
    val width: e.j.a.i.i<Int> = e.j.a.i.i(null, false),
) : e.j.a.i.n<ScreenSplashAdQuery.Data, ScreenSplashAdQuery.Data, e.j.a.i.l.b> {
    companion object {
        /**
         * The document text must stay in step with the field lists below, because the response
         * reader looks fields up by the names given there.
         */
        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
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

        val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
            override fun name(): String {
                return "ScreenSplashAd"
            }
        }
    }

    // Only variables that were explicitly set are written or listed.
    @Transient
    private val variables: e.j.a.i.l.b = object : e.j.a.i.l.b {
        override fun b(): e.j.a.i.s.e_2 {
            return object : e.j.a.i.s.e_2 {
                override fun a(writer: e.j.a.i.s.f) {
                    // The flag is checked rather than the value, so an explicitly set null is
                    // still written as null, while an unset variable is left out entirely.
                    if (height.b) {
                        writer.e("height", height.a)
                    }
                    if (width.b) {
                        writer.e("width", width.a)
                    }
                }
            }
        }

        // This map must follow the same rule as the writer above, so that both views of the
        // variables agree.
        override fun c(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                if (height.b) {
                    put("height", height.a)
                }
                if (width.b) {
                    put("width", width.a)
                }
            }
        }
    }

    override fun c(
        sendQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return e.j.a.i.s.h.a(
            this,
            sendQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    /**
     * This fixed hash identifies the query document for persisted queries and has to change
     * whenever QUERY_DOCUMENT changes.
     */
    override fun d(): String = "b6b7f764c24a5fe78d6533c91b8f9de4168a746d979f2cce973aa71a17891669"

    override fun b(): String = QUERY_DOCUMENT

    override fun name(): e.j.a.i.m = OPERATION_NAME

    override fun a(): e.j.a.i.s.k<Data> = DataMapper()

    override fun f(): e.j.a.i.l.b = variables

    /**
     * Data is returned unchanged, so callers receive exactly what the mapper produced.
     */
    override fun e(data: Data?): Data? = data

    data class Data(
        val screenSplashAd: ScreenSplashAd?,
    ) : e.j.a.i.l.a {
        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: e.j.a.i.s.r) {
                    // A null screenSplashAd is written as null, and no nested marshaller is built
                    // for it.
                    writer.f(FIELDS[0], screenSplashAd?.let { ScreenSplashAdMarshaller(it) })
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.OBJECT,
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
     * Only __typename is non-null, so a caller has to allow for every other field being absent.
     */
    data class ScreenSplashAd(
        val __typename: String,
        val uuidsHash: String?,
        val displayRule: AdDisplayRule?,
        val medias: List<Media?>?,
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("uuidsHash", "uuidsHash", null, true, null),
                ResponseField.d("displayRule", "displayRule", null, true, null),
                ResponseField.f("medias", "medias", null, true, null)
            )
        }
    }

    /**
     * endAt and startAt are read through the TIMESTAMP custom scalar, so a matching adapter has to
     * be registered in ScalarTypeAdapters.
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
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.b("endAt", "endAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.h("endVersion", "endVersion", null, true, null),
                ResponseField.d("gotoType", "gotoType", null, true, null),
                ResponseField.h("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.e("interval", "interval", null, true, null),
                ResponseField.d("mediaType", "mediaType", null, true, null),
                ResponseField.h(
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
                ResponseField.e("skipableAfterSeconds", "skipableAfterSeconds", null, true, null),
                ResponseField.b("startAt", "startAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.h("startVersion", "startVersion", null, true, null),
                ResponseField.h("uuid", "uuid", null, true, null)
            )
        }
    }

    class DataMapper : e.j.a.i.s.k<Data> {
        /**
         * The nested object is read through the FIELDS entry at index 0, which must stay the
         * screenSplashAd field.
         */
        override fun a(responseReader: e.j.a.i.s.n): Data {
            val screenSplashAd: ScreenSplashAd? = responseReader.e(
                Data.FIELDS[0],
                ScreenSplashAdQueryDataCompanionInvokeScreenSplashAdClosure1x1
            )
            return Data(screenSplashAd)
        }
    }
}
