package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Operation for the LoginByWechat mutation; the single variable is the code passed to
 * loginByWechatMobileApp.
 */
data class LoginByWechatMutation(val code: String) :
    e.j.a.i.k<LoginByWechatMutation.Data, LoginByWechatMutation.Data, e.j.a.i.l.b> {
  /**
   * Fixed operation id sent with persisted queries; it has to change whenever QUERY_DOCUMENT
   * changes.
   */
  override fun d(): String = "570d7e29827e2d3bb4cd2ec9792a31612a8de891ea581a5ec11597c73fab15db"

  override fun b(): String = operationDocument

  /**
   * Transient so that the variables object, which captures code, stays out of serialization of
   * this data class.
   */
  @Transient
  val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
    override fun b(): e.j.a.i.s.e_2 {
      return object : e.j.a.i.s.e_2 {
        @Throws(IOException::class)
        override fun a(writer: e.j.a.i.s.f) {
          // The name "code" must match the $code variable declared in QUERY_DOCUMENT.
          writer.h("code", code)
        }
      }
    }

    override fun c(): Map<String, Any> {
      // LinkedHashMap keeps entries in insertion order, so the map lists variables as written.
      val map = LinkedHashMap<String, Any>()
      map["code"] = code
      return map
    }
  }

  override fun f(): e.j.a.i.l.b = variables

  override fun name(): e.j.a.i.m = operationName

  override fun a(): e.j.a.i.s.k<Data> = LoginByWechatMutationDataMapper()

  override fun c(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Unchecked cast; it fails with ClassCastException if the data is not a
   * LoginByWechatMutation.Data.
   */
  override fun e(operationData: e.j.a.i.l.a): Data = operationData as Data

  data class Data(val loginByWechatMobileApp: LoginByWechatMobileApp?) : e.j.a.i.l.a {
    override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      override fun a(writer: e.j.a.i.s.r) {
        // When loginByWechatMobileApp is null, null is written for the field instead of a nested
        // object.
        @Suppress("DEPRECATION")
        writer.f(fields[0], loginByWechatMobileApp?.let { loginByWechatMobileApp ->
          ProfileMarshaller2(loginByWechatMobileApp)
        })
      }
    }


    companion object {
      /**
       * Marks the field optional and binds its code argument to the $code variable, matching the
       * document.
       */
      val fields = arrayOf(ResponseField(
          type = ResponseField.Type.OBJECT,
          responseName = "loginByWechatMobileApp",
          fieldName = "loginByWechatMobileApp",
          arguments = mapOf("code" to mapOf("kind" to "Variable",
              "variableName" to "code")),
          optional = true,
          conditions = emptyList()))
    }

  }

  data class LoginByWechatMobileApp(
    val __typename: String,
    val isNewbie: Boolean?,
    val sessionToken: String?,
    val user: User?
  ) {
    companion object {
      /**
       * Order must match the reads and writes that index this array; only __typename is
       * non-optional.
       */
      val fields: Array<ResponseField> = arrayOf(ResponseField.h("__typename",
          "__typename", null, false, null), ResponseField.a("isNewbie", "isNewbie",
          null, true, null), ResponseField.h("sessionToken", "sessionToken", null,
          true, null), ResponseField.g("user", "user", null, true, null))
    }
  }

  data class User(
    val __typename: String,
    val avatarUrl: String?,
    val mobilePhoneNumber: String?,
    val nickname: String?,
    val objectId: String?,
    val isProfileFilled: Boolean?
  ) {
    companion object {
      /**
       * Order matches the selection under user in QUERY_DOCUMENT, with __typename first and
       * required.
       */
      val fields = arrayOf(ResponseField.h("__typename", "__typename", null, false, null),
          ResponseField.h("avatarUrl", "avatarUrl", null, true, null),
          ResponseField.h("mobilePhoneNumber", "mobilePhoneNumber", null, true, null),
          ResponseField.h("nickname", "nickname", null, true, null),
          ResponseField.h("objectId", "objectId", null, true, null),
          ResponseField.a("isProfileFilled", "isProfileFilled", null, true, null))
    }
  }

  companion object {
    /**
     * Full text of the operation; the ResponseField arrays above must list the same selections.
     */
    const val QUERY_DOCUMENT: String =
        "mutation LoginByWechat(${'$'}code: String!) {\n  " +
        "loginByWechatMobileApp(code: ${'$'}code) {\n    " +
        "__typename\n    " +
        "isNewbie\n    " +
        "sessionToken\n    " +
        "user {\n      " +
        "__typename\n      " +
        "avatarUrl\n      " +
        "mobilePhoneNumber\n      " +
        "nickname\n      " +
        "objectId\n      " +
        "isProfileFilled\n    }\n  }\n}"

    /**
     * Derived once from QUERY_DOCUMENT when the companion is initialized.
     */
    val operationDocument: String = e.j.a.i.s.i.a(QUERY_DOCUMENT)

    val operationName: e.j.a.i.m = object : e.j.a.i.m {
      override fun name(): String {
        return "LoginByWechat"
      }
    }
  }
}
