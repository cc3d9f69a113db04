package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.AdDisplayRule
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import e.j.a.i.l.a
import e.j.a.i.l.b
import e.j.a.i.m
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.k
import e.j.a.i.s.l
import okio.ByteString

/**
 * Apollo operation for the "BannerAd" query.
 */
class BannerAdQuery : e.j.a.i.n {
    override fun b(): String = queryDocument

    override fun c(
        autoPersist: Boolean, optimizeForPersisted: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = h.a(this, autoPersist, optimizeForPersisted, scalarTypeAdapters)

    override fun d(): String = operationId

    override fun a(): k<Data> = BannerAdDataMapper()

    /**
     * This cast assumes the data came from BannerAdDataMapper; null passes through unchanged.
     */
    override fun e(data: a?): Data? = data as Data?

    override fun f(): b = e.j.a.i.l.a_4

    override fun name(): m = operationName

    data class Data(
        val bannerAd: BannerAd?
    ) : a {
        override fun marshaller(): l {
            // A null bannerAd is written as a null object.
            return l { writer -> writer.f(FIELDS[0], bannerAd?.let { BannerAdMarshaller(it) }) }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.g("bannerAd", "bannerAd", null, true, emptyList())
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
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.d("displayRule", "displayRule", null, true, null),
                ResponseField.f(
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
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.d("gotoType", "gotoType", null, true, null),
                ResponseField.h("gotoUrl", "gotoUrl", null, true, null),
                ResponseField.d("mediaType", "mediaType", null, true, null),
                ResponseField.h("mediaUrl", "mediaUrl", null, true, null),
                ResponseField.b("targs", "targs", null, true, CustomType.JSONSTRING, null)
            )
        }
    }

    companion object {
        /**
         * The medias argument is hard-coded, so this query needs no variables.
         */
        val queryDocument = i.a(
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
        val operationName: m = object : m {
            override fun name(): String = "BannerAd"
        }
        /**
         * The persisted-query hash must be regenerated whenever queryDocument changes.
         */
        val operationId: String =
            "0df1b2012b7b3dd27c4faf9139453c9bb4dc432e043a17ba6dd313091b95cfd3"
    }
}
