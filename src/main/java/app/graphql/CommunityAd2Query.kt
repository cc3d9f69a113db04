package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.CustomType
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.Transient
import okio.ByteString

/**
 * Data class equality includes community, so queries for different communities are distinct.
 */
data class CommunityAd2Query(val community: String) : e.j.a.i.n<CommunityAd2Query.Data, CommunityAd2Query.Data, e.j.a.i.l.b> {

  /**
   * Transient keeps the variables object out of serialization; it is rebuilt from community.
   */
  @Transient
  val variables: e.j.a.i.l.b = object : e.j.a.i.l.b {
    override fun b(): e.j.a.i.s.e_2 = object : e.j.a.i.s.e_2 {
      @Throws(IOException::class)
      override fun a(writer: e.j.a.i.s.f) {
        // The name must match the $community variable declared in QUERY_DOCUMENT.
        writer.h("community", community)
      }
    }

    // Insertion-ordered map so variables serialize in declaration order; the single entry is
    // community.
    override fun c(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()
      map["community"] = community
      return map
    }

  }

  override fun f(): e.j.a.i.l.b = variables

  override fun name() = OPERATION_NAME

  override fun b() = QUERY_DOCUMENT

  override fun d() = OPERATION_ID

  override fun c(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun a(): e.j.a.i.s.k<Data> = CommunityAd2DataMapper()

  override fun e(data: Data?): Data? = data

  data class Data(
      val communityAd: CommunityAd?
  ) : e.j.a.i.l.a {

    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: e.j.a.i.s.r) {
        writer.f(FIELDS[0], communityAd?.let { CommunityAdMarshaller(it) })
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField(ResponseField.Type.OBJECT, "communityAd", "communityAd", emptyMap(), true, emptyList())
      )
    }
  }

  data class CommunityAd(
      val __typename: String,
      val medias: List<Media>?
  ) {

    companion object {
      val FIELDS = arrayOf(
          ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField(ResponseField.Type.LIST, "medias", "medias", mapOf("communityId" to
              mapOf("kind" to "Variable", "variableName" to "community")), true, emptyList())
      )
    }
  }

  data class Media(
      val __typename: String,
      val gotoType: AdGotoType?,
      val gotoUrl: String?,
      val mediaType: AdMediaType?,
      val mediaUrl: String?,
      val latestPrice: String?,
      val subtitle: String?,
      val targs: kotlin.Any?,
      val title: String?,
      val originPrice: String?
  ) {

    companion object {
      /**
       * Order here must match the Media constructor and any marshaller that indexes FIELDS by
       * position.
       */
      val FIELDS = arrayOf(
          ResponseField.h("__typename", "__typename", null, false, null),
          ResponseField.d("gotoType", "gotoType", null, true, null),
          ResponseField.h("gotoUrl", "gotoUrl", null, true, null),
          ResponseField.d("mediaType", "mediaType", null, true, null),
          ResponseField.h("mediaUrl", "mediaUrl", null, true, null),
          ResponseField.h("latestPrice", "latestPrice", null, true, null),
          ResponseField.h("subtitle", "subtitle", null, true, null),
          ResponseField.b("targs", "targs", null, true, CustomType.JSONSTRING, null),
          ResponseField.h("title", "title", null, true, null),
          ResponseField.h("originPrice", "originPrice", null, true, null)
      )
    }
  }

  companion object {
    val OPERATION_ID = "5ebebc3b2679107db0aaae321bac67e05d3ebcf80b1bd85f37d754c122af3e13"
    val QUERY_DOCUMENT = e.j.a.i.s.i.a(
        """
        |query CommunityAd2(${'$'}community:String!) {
        |  communityAd {
        |    __typename
        |    medias(communityId:${'$'}community) {
        |      __typename
        |      gotoType
        |      gotoUrl
        |      mediaType
        |      mediaUrl
        |      latestPrice
        |      subtitle
        |      targs
        |      title
        |      originPrice
        |    }
        |  }
        |}
        """.trimMargin()
    )
    val OPERATION_NAME = object : e.j.a.i.m {
      override fun name() = "CommunityAd2"
    }
  }
}
