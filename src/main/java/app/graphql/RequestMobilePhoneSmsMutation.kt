package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * checkExisted and validateToken are optional inputs: their b flag says whether a value was
 * supplied, so an unset value is left out instead of sent as null.
 */
class RequestMobilePhoneSmsMutation(
  public val checkExisted: e.j.a.i.i<Boolean?>,
  public val mobilePhoneNumber: String,
  public val validateToken: e.j.a.i.i<String?>
) : e.j.a.i.k<RequestMobilePhoneSmsMutation.Data, RequestMobilePhoneSmsMutation.Data, e.j.a.i.l.b> {
  @Transient
  private val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
    public override fun b(): e.j.a.i.s.e_2 = object : e.j.a.i.s.e_2 {
      public override fun a(writer: e.j.a.i.s.f) {
        // Omitting checkExisted lets the document default of false apply; sending null instead
        // would override that default.
        if (checkExisted.b) {
          writer.d("checkExisted", checkExisted.a)
        }
        // Declared String! in the document, so always written.
        writer.h("mobilePhoneNumber", mobilePhoneNumber)
        // A supplied null validateToken is still sent, as an explicit null.
        if (validateToken.b) {
          writer.h("validateToken", validateToken.a)
        }
      }
    }

    // Applies the same presence rules as the writer above, so both views carry the same keys.
    public override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (checkExisted.b) {
        put("checkExisted", checkExisted.a)
      }
      put("mobilePhoneNumber", mobilePhoneNumber)
      if (validateToken.b) {
        put("validateToken", validateToken.a)
      }
    }
  }

  public override fun a(): e.j.a.i.s.k<Data> =
      RequestMobilePhoneSmsParser()

  public override fun b(): String = QUERY_DOCUMENT

  public override fun c(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixed identifier for this operation text; keep it in step with QUERY_DOCUMENT.
   */
  public override fun d(): String =
      "e397aa6f4779129cf0861582d5547c4add310e729e7b0dc7cba59f167d38446b"

  /**
   * Unchecked cast; Data from any other operation throws ClassCastException.
   */
  public override fun e(data: e.j.a.i.l.a): Data = data as Data

  public override fun f(): e.j.a.i.l.b = variables

  public override fun name(): e.j.a.i.m = OPERATION_NAME

  public override fun equals(other: Any?): Boolean {
    // Compares the optional wrappers themselves, so an unset value and a value explicitly set to
    // null count as different only if the wrapper's equality tells them apart.
    return this === other || other is RequestMobilePhoneSmsMutation && checkExisted ==
        other.checkExisted && mobilePhoneNumber == other.mobilePhoneNumber && validateToken ==
        other.validateToken
  }

  public override fun hashCode(): Int {
    var result = checkExisted.hashCode()
    result = result * 31 + mobilePhoneNumber.hashCode()
    result = result * 31 + validateToken.hashCode()
    return result
  }

  public override fun toString(): String =
      "RequestMobilePhoneSmsMutation(checkExisted=$checkExisted, mobilePhoneNumber=$mobilePhoneNumber, validateToken=$validateToken)"

  class Data(
    public val requestMobilePhoneSms: RequestMobilePhoneSms?
  ) : e.j.a.i.l.a {
    public override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      public override fun a(writer: e.j.a.i.s.r) {
        // A null result object is written as null, not skipped.
        writer.f(FIELDS[0],
            requestMobilePhoneSms?.let{ marshaller -> SecondTwoFieldMarshaller(marshaller) })
      }
    }

    public override fun equals(other: Any?): Boolean {
      return this === other || other is Data && requestMobilePhoneSms ==
          other.requestMobilePhoneSms
    }

    public override fun hashCode(): Int = requestMobilePhoneSms.hashCode()

    public override fun toString(): String = "Data(requestMobilePhoneSms=$requestMobilePhoneSms)"

    companion object {
      /**
       * Each argument maps to the variable of the same name; FIELDS[0] is what
       * RequestMobilePhoneSmsParser reads.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g("requestMobilePhoneSms", "requestMobilePhoneSms",
            mapOf<String, Any>(
          "checkExisted" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checkExisted"
          ),
          "mobilePhoneNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mobilePhoneNumber"
          ),
          "validateToken" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "validateToken"
          )
        ), true, null)
      )
    }
  }

  class RequestMobilePhoneSms(
    public val typename: String,
    public val isOk: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      return this === other || other is RequestMobilePhoneSms && typename == other.typename &&
          isOk == other.isOk
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + isOk.hashCode()
      return result
    }

    public override fun toString(): String = "RequestMobilePhoneSms(__typename=$typename, isOk=$isOk)"

    companion object {
      /**
       * Index 0 is the non-null __typename; index 1 is the nullable isOk.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField(ResponseField.Type.BOOLEAN, "isOk", "isOk", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    public val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
      public override fun name(): String = "RequestMobilePhoneSms"
    }

    /**
     * The checkExisted default of false here is what applies when the variable is left unset.
     */
    public val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
      """
      |mutation RequestMobilePhoneSms(${'$'}checkExisted: Boolean = false, ${'$'}mobilePhoneNumber: String!, ${'$'}validateToken: String) {
      |  requestMobilePhoneSms(checkExisted: ${'$'}checkExisted, mobilePhoneNumber: ${'$'}mobilePhoneNumber, validateToken: ${'$'}validateToken) {
      |    __typename
      |    isOk
      |  }
      |}
      """.trimMargin()
    )
  }
}
