package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Mutation with no variables that makes sure a Rongcloud user exists and returns its IM token; the
 * token may be null even when the user is present.
 */
class RongIMTokenMutation() :
  e.j.a.i.k<RongIMTokenMutation.Data, Any?, e.j.a.i.l.b> {
  override fun a(): e.j.a.i.s.k<Data> {
    return ResponseMapper()
  }

  override fun b(): String = QUERY_DOCUMENT

  override fun c(
    sendQueryDocument: Boolean,
    autoPersistQueries: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

  /**
   * Passes parsed data through unchanged; null stays null.
   */
  override fun e(response: Data?): Data? = response

  override fun f(): e.j.a.i.l.b = e.j.a.i.l.a_4

  override fun name(): e.j.a.i.m = RongIMTokenMutation.OPERATION_NAME

  /**
   * Persisted-query id for QUERY_DOCUMENT; keep the two in step, since a stale id points the
   * server at another document.
   */
  override fun d(): String {
    return "6d0411f5863f2ba55c864d72708b217841eddcb60d4545ad4515919b7978a1b0"
  }

  /**
   * ensureRongcloudUser
   */
  data class EnsureRongcloudUser(
    val __typename: String,
    val rongcloudUser: RongcloudUser?
  ) {
    companion object {
      /**
       * Entries are looked up by index, so their order is part of the contract with the reader and
       * marshaller.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.OBJECT,
          responseName = "rongcloudUser",
          fieldName = "rongcloudUser",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  /**
   * rongcloudUser
   */
  data class RongcloudUser(
    val __typename: String,
    val token: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type.STRING,
          responseName = "token",
          fieldName = "token",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  data class Data(
    /**
     * ensureRongcloudUser
     */
    val ensureRongcloudUser: EnsureRongcloudUser?
  ) : e.j.a.i.l.a {
    override fun marshaller(): e.j.a.i.s.l {
      return object : e.j.a.i.s.l {
        override fun a(writer: e.j.a.i.s.r) {
          // A missing ensureRongcloudUser is written as null.
          writer.f(FIELDS[0], ensureRongcloudUser?.let { EnsureRongcloudUserMarshaller(it) })
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type.OBJECT,
          responseName = "ensureRongcloudUser",
          fieldName = "ensureRongcloudUser",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )
    }
  }

  class ResponseMapper : e.j.a.i.s.k<Data> {
    /**
     * A null top-level object gives Data(null) instead of failing, so callers must check each
     * level before using the token.
     */
    override fun a(responseReader: e.j.a.i.s.n): Data {
      return Data(
        ensureRongcloudUser = responseReader.e(
          Data.FIELDS[0],
          RongIMTokenMutationDataCompanionInvokeEnsureRongcloudUserClosure1x1
        )
      )
    }
  }

  companion object {
    /**
     * The operation name here, RongIMToken, differs from the field it calls; OPERATION_NAME must
     * keep matching it.
     */
    val QUERY_DOCUMENT: String = e.j.a.i.s.i.a("""
        |mutation RongIMToken {
        |  ensureRongcloudUser {
        |    __typename
        |    rongcloudUser {
        |      __typename
        |      token
        |    }
        |  }
        |}""".trimMargin())

    val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
      override fun name(): String = "RongIMToken"
    }
  }
}
