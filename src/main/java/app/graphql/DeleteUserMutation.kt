package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Sends a deleteUser mutation with one required description argument; two instances are equal
 * exactly when their description strings match.
 */
class DeleteUserMutation(
  public val description: String
) : e.j.a.i.k<DeleteUserMutation.Data, DeleteUserMutation.Data, e.j.a.i.l.b> {
  /**
   * Marked transient so the variables wrapper is not serialized with the operation; it reads
   * description from this instance when called.
   */
  @Transient
  private val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
    public override fun b(): e.j.a.i.s.e_2 = object : e.j.a.i.s.e_2 {
      public override fun a(writer: e.j.a.i.s.f) {
        // The document declares description as String!, so it is always written, never skipped.
        writer.h("description", description)
      }
    }

    // Mirrors the writer above so the map and the serialized variables carry the same keys.
    public override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("description", description)
    }
  }

  public override fun a(): e.j.a.i.s.k<Data> = DeleteUserMutationParser()

  public override fun b(): String = QUERY_DOCUMENT

  public override fun c(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = e.j.a.i.s.h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixed identifier string for this operation; it must change whenever QUERY_DOCUMENT changes, or
   * the two no longer describe the same operation.
   */
  public override fun d(): String =
      "c5997779a9923eba34ffac9317e224ae1a728b00c0a599f3f28ec96ba1ae873c"

  /**
   * Unchecked cast: a Data of another operation passed here throws ClassCastException.
   */
  public override fun e(data: e.j.a.i.l.a): Data = data as Data

  public override fun f(): e.j.a.i.l.b = variables

  public override fun name(): e.j.a.i.m = OPERATION_NAME

  public override fun equals(other: Any?): Boolean {
    return this === other || other is DeleteUserMutation && description == other.description
  }

  public override fun hashCode(): Int = description.hashCode()

  public override fun toString(): String = "DeleteUserMutation(description=$description)"

  class Data(
    public val deleteUser: DeleteUser?
  ) : e.j.a.i.l.a {
    public override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
      public override fun a(writer: e.j.a.i.s.r) {
        // A null deleteUser is written as a null object rather than omitted, matching the nullable
        // field below.
        writer.f(FIELDS[0], deleteUser?.let{ marshaller -> TwoFieldMarshaller(marshaller) })
      }
    }

    public override fun equals(other: Any?): Boolean {
      return this === other || other is Data && deleteUser == other.deleteUser
    }

    /**
     * Kotlin's nullable hashCode gives 0 when deleteUser is null.
     */
    public override fun hashCode(): Int = deleteUser.hashCode()

    public override fun toString(): String = "Data(deleteUser=$deleteUser)"

    companion object {
      /**
       * FIELDS[0] is read by DeleteUserMutationParser; reordering this array changes what it
       * parses.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g("deleteUser", "deleteUser", mapOf<String, Any>(
          "description" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "description"
          )
        ), true, null)
      )
    }
  }

  class DeleteUser(
    public val typename: String,
    public val isOk: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      return this === other || other is DeleteUser && typename == other.typename && isOk ==
          other.isOk
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      // Standard 31-multiplier combine; a null isOk contributes 0.
      result = result * 31 + isOk.hashCode()
      return result
    }

    public override fun toString(): String = "DeleteUser(__typename=$typename, isOk=$isOk)"

    companion object {
      /**
       * Order matters: index 0 is __typename (non-null), index 1 is the nullable isOk flag.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField(ResponseField.Type.BOOLEAN, "isOk", "isOk", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    public val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
      public override fun name(): String = "DeleteUser"
    }

    /**
     * Field names and argument names here must match FIELDS and the variables writer exactly.
     */
    public val QUERY_DOCUMENT: String = e.j.a.i.s.i.a(
      """
      |mutation DeleteUser(${'$'}description: String!) {
      |  deleteUser(description:${'$'}description) {
      |    __typename
      |    isOk
      |  }
      |}
      """.trimMargin()
    )
  }
}
