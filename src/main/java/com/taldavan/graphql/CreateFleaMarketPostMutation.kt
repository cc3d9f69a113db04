/*
 * Defines a GraphQL mutation that creates a flea market post from nine arguments and turns the
 * server reply into typed Kotlin objects. The constructor properties become the operation
 * variables, and the minified document and fixed id go out through the request body composer. The
 * response is read top-down: Data reads the optional createFleaMarketPost object, which reads its
 * optional post, which reads twelve scalar and list fields. Each nested class pairs a
 * RESPONSE_FIELDS array with an invoke that reads those fields by index, so the two must stay in
 * the same order.
 */
package com.taldavan.graphql

import app.graphql.marshallers.CreateFleaMarketPostMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * isNew and tagId are wrapped in Input so that a caller can leave them out entirely rather than
 * send null; the other seven arguments are always sent.
 */
public data class CreateFleaMarketPostMutation(
  public val contact: String,
  public val description: String,
  public val images: List<String?>,
  public val isPostFree: Boolean,
  public val price: Double,
  public val region: List<String?>,
  public val title: String,
  public val isNew: Input<Boolean>,
  public val tagId: Input<String>,
) : Mutation<CreateFleaMarketPostMutation.Data, CreateFleaMarketPostMutation.Data, Operation.Variables> {
  /**
   * The variables object is built once from this instance during construction and is kept out of
   * serialization; it is not a constructor property, so copy() builds a fresh one over the copied
   * values.
   */
  @Transient
  private val variables: Operation.Variables = CreateFleaMarketPostMutationVariablesClosure(this)

  /**
   * The fixed id is returned unchanged; when automatic persisted queries are enabled, the composer
   * can send it in place of the full document.
   */
  public override fun operationId(): String = "0bb6d157c8115c56cc64a721d523d16ead9c4c62acdf083664d60cd4d8987cca"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returned as-is because the raw and wrapped data types are both Data.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Apollo calls this mapper with a reader positioned on the response's data object, and it defers
   * to Data's companion invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object: ResponseFieldMapper<CreateFleaMarketPostMutation.Data> {
    public override fun map(responseReader: ResponseReader): CreateFleaMarketPostMutation.Data =
        CreateFleaMarketPostMutation.Data(responseReader)
  }

  /**
   * The caller decides whether to send a persisted-query id, the document, or both.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public data class Data(
    public val createFleaMarketPost: CreateFleaMarketPost?,
  ) : Operation.Data {
    // A null createFleaMarketPost is written as a null object; otherwise the separately defined
    // marshaller serializes it.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          createFleaMarketPost?.let { CreateFleaMarketPostMarshaller(it) })
    }

    public companion object {
      /**
       * Each argument of the field is a reference to the operation variable of the same name, for
       * example price maps to kind Variable with variableName price. The field's arguments are
       * therefore tied to the values passed in, and the field may be null.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createFleaMarketPost", "createFleaMarketPost",
        mapOf<String, Any>("contact" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "contact"), "description" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "description"), "images" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "images"), "isPostFree" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "isPostFree"), "price" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "price"), "region" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "region"), "title" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "title"), "isNew" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "isNew"), "tagId" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "tagId")), true, emptyList<ResponseField.Condition>())
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // readObject returns null when the field is null and otherwise hands a nested reader to
        // the lambda.
        val createFleaMarketPost = reader.readObject<CreateFleaMarketPost>(RESPONSE_FIELDS[0]) { reader ->
          CreateFleaMarketPost(reader)
        }
        return Data(createFleaMarketPost)
      }
    }
  }

  public data class CreateFleaMarketPost(
    public val __typename: String,
    public val post: Post?,
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()),
        ResponseField.forObject("post", "post", null, true, emptyList<ResponseField.Condition>())
      )

      public operator fun invoke(reader: ResponseReader): CreateFleaMarketPost {
        // The !! throws if __typename is missing, since the field is declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
          Post(reader)
        }
        return CreateFleaMarketPost(__typename, post)
      }
    }
  }

  public data class Post(
    public val __typename: String,
    public val id: String,
    public val objectId: String?,
    public val title: String?,
    public val price: Double?,
    public val description: String?,
    public val imageUrls: List<String?>?,
    public val region: List<String?>?,
    public val contact: String?,
    public val isSoldOut: Boolean?,
    public val isPostFree: Boolean?,
    public val updatedAt: Long?,
  ) {
    public companion object {
      /**
       * The array indices are what invoke reads: 0 is __typename, 4 is price, 6 and 7 are the two
       * lists, and 11 is updatedAt. Inserting a field means shifting every later index in invoke.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
        ResponseField.forString("objectId", "objectId", null, true,
            null),
        ResponseField.forString("title", "title", null, true,
            null),
        ResponseField.forDouble("price", "price", null, true,
            null),
        ResponseField.forString("description", "description", null, true,
            null),
        ResponseField.forList("imageUrls", "imageUrls", null, true,
            null),
        ResponseField.forList("region", "region", null, true,
            null),
        ResponseField.forString("contact", "contact", null, true,
            null),
        ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true,
            null),
        ResponseField.forBoolean("isPostFree", "isPostFree", null, true,
            null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP,
            null)
      )

      public operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because the array is typed as plain ResponseField, and readCustomType
        // relies on the scalar adapters to produce a String for CustomType.ID.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val objectId = reader.readString(RESPONSE_FIELDS[2])
        val title = reader.readString(RESPONSE_FIELDS[3])
        val price = reader.readDouble(RESPONSE_FIELDS[4])
        val description = reader.readString(RESPONSE_FIELDS[5])
        // Each list element is read as a string, and elements may be null; a null list field
        // yields a null list.
        val imageUrls = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
          reader.readString()
        }
        val region = reader.readList<String>(RESPONSE_FIELDS[7]) { reader ->
          reader.readString()
        }
        val contact = reader.readString(RESPONSE_FIELDS[8])
        val isSoldOut = reader.readBoolean(RESPONSE_FIELDS[9])
        val isPostFree = reader.readBoolean(RESPONSE_FIELDS[10])
        // The TIMESTAMP scalar must be adapted to Long by the supplied ScalarTypeAdapters, or the
        // read fails.
        val updatedAt = reader.readCustomType<Long>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
        return Post(__typename, id, objectId, title, price, description, imageUrls, region, contact,
            isSoldOut, isPostFree, updatedAt)
      }
    }
  }

  public companion object {
    /**
     * The ${'$'} escape puts a literal dollar sign into the raw string, trimMargin removes the
     * leading pipes, and minify collapses the whitespace before the document is sent. isNew and
     * tagId are the only nullable variables, which matches the two Input properties.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation createFleaMarketPost(${'$'}contact: String!, ${'$'}description: String!, ${'$'}images: [String]!, ${'$'}isPostFree: Boolean!, ${'$'}price: Float!, ${'$'}region: [String]!, ${'$'}title: String!, ${'$'}isNew:Boolean, ${'$'}tagId:String) {
        |  createFleaMarketPost(contact: ${'$'}contact, description: ${'$'}description, images: ${'$'}images, isPostFree: ${'$'}isPostFree, price: ${'$'}price, region: ${'$'}region, title: ${'$'}title, isNew: ${'$'}isNew, tagId: ${'$'}tagId) {
        |    __typename
        |    post {
        |      __typename
        |      id
        |      objectId
        |      title
        |      price
        |      description
        |      imageUrls
        |      region
        |      contact
        |      isSoldOut
        |      isPostFree
        |      updatedAt
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * This name must match the operation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "createFleaMarketPost"
    }
  }

  /**
   * This parses a streamed response against this operation, using the field mappers above to build
   * Data along with any errors.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a Buffer and delegates to the streaming overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * These overloads fill in the default scalar adapters and then delegate.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both short forms disable persisted queries and always include the full document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
