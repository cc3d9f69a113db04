package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

class WechatAppToolQuery : e.j.a.i.n<WechatAppToolQuery.Data, WechatAppToolQuery.Data, e.j.a.i.l.b> {

  /**
   * Root of the response; wechatAppTool is nullable, matching the nullable flag in FIELDS.
   */
  data class Data(val wechatAppTool: WechatAppTool?) : e.j.a.i.l.a {

    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: e.j.a.i.s.r) {
        writer.f(FIELDS[0], wechatAppTool?.let { WheelsMarshaller(it) })
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField(ResponseField.Type.OBJECT, "wechatAppTool", "wechatAppTool", emptyMap(), true, emptyList())
      )
    }
  }

  data class WechatAppTool(
      val __typename: String,
      val scheme: String?
  ) {

    companion object {
      val FIELDS = arrayOf(
          ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField(ResponseField.Type.STRING, "scheme", "scheme", mapOf(
              "channel" to "giga_work_shop",
              "path" to "pages/index/index"
          ), true, emptyList())
      )
    }
  }

  /**
   * The operation id is a fixed hash tied to QUERY_DOCUMENT; changing the document without
   * regenerating it breaks persisted-query lookups.
   */
  override fun d(): String {
    return OPERATION_ID
  }

  override fun b(): String {
    return QUERY_DOCUMENT
  }

  /**
   * This query takes no variables, so a shared empty-variables instance is returned.
   */
  override fun f(): e.j.a.i.l.b {
    return e.j.a.i.l.a_4
  }

  override fun a(): e.j.a.i.s.k<Data> {
    return WechatAppToolDataMapper()
  }

  /**
   * Data is passed through unchanged; no wrapping of the response type.
   */
  override fun e(data: Data?): Data? {
    return data
  }

  override fun c(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun name(): e.j.a.i.m {
    return OPERATION_NAME
  }

  companion object {
    val OPERATION_ID = "7cfbc059d0927e848180ee229408e07e771d648158216fb613d06c44f0145b29"
    /**
     * Arguments are inline literals, not variables, so every call requests the same channel and
     * path.
     */
    val QUERY_DOCUMENT = e.j.a.i.s.i.a(
        """
        |query wechatAppTool {
        |  wechatAppTool {
        |    __typename
        |    scheme(channel: giga_work_shop, path: "pages/index/index")
        |  }
        |}
        """.trimMargin()
    )
    val OPERATION_NAME = object : e.j.a.i.m {
      override fun name(): String {
        return "wechatAppTool"
      }
    }
  }
}
