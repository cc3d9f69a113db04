/*
 * Describes the createFleaMarketPost GraphQL mutation for the Apollo runtime. The class carries
 * the ten variables, the companion holds the operation text with its minified form, id and name,
 * and the nested Data, CreateFleaMarketPost and Post classes model the response tree.
 * OperationRequestBodyComposer builds request bodies from this instance. Responses go through the
 * parse overloads into SimpleOperationResponseParser, together with this operation, whose mapper
 * builds Data. Each FIELDS array is addressed by position, so readers, writers and descriptors
 * must keep the same order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * The seven plain values become required GraphQL variables. The three Input-wrapped ones default
 * to Input.absent(), so a caller can leave them unset instead of sending an explicit null.
 */
class CreateFleaMarketPostMutation(
  val contact: String,
  val description: String,
  val images: List<String>,
  val isPostFree: Boolean,
  val price: Double,
  val region: List<String>,
  val title: String,
  /**
   * 是否是全新
   */
  val isNew: Input<Boolean?> = Input.absent(),
  val tagId: Input<String?> = Input.absent(),
  /**
   * 磨损程度
   */
  val wearAndTear: Input<Int?> = Input.absent()
) : Mutation<CreateFleaMarketPostMutation.Data, CreateFleaMarketPostMutation.Data, Operation.Variables> {
  /**
   * operationId, queryDocument and name return values fixed in the companion, so every instance
   * shares them and only the variables differ.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  val variables: Operation.Variables = CreateFleaMarketPostMutationVariablesClosure(this)

  /**
   * Each call returns a new CreateFleaMarketPostMapper, which reads the response into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateFleaMarketPostMapper()

  /**
   * Data serves as both the raw and the wrapped data type, so the input is returned unchanged,
   * null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Passes both flags unchanged to OperationRequestBodyComposer along with this operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  /**
   * Equality covers all ten constructor values. Price uses compareTo, so two NaN prices count as
   * equal and 0.0 differs from -0.0, which matches how Double.hashCode treats them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass !== other?.javaClass) return false
    other as CreateFleaMarketPostMutation
    if (contact != other.contact) return false
    if (description != other.description) return false
    if (images != other.images) return false
    if (isPostFree != other.isPostFree) return false
    if (price.compareTo(other.price) != 0) return false
    if (region != other.region) return false
    if (title != other.title) return false
    if (isNew != other.isNew) return false
    if (tagId != other.tagId) return false
    if (wearAndTear != other.wearAndTear) return false
    return true
  }

  /**
   * Folds each hash with 31 in the same order as equals. For example, with a contact hash of 5 and
   * a description hash of 2, the result after two steps is 31*5+2 = 157. At its step, isPostFree
   * adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = contact.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + images.hashCode()
    result = 31 * result + (if (isPostFree) 1 else 0)
    result = 31 * result + price.hashCode()
    result = 31 * result + region.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + isNew.hashCode()
    result = 31 * result + tagId.hashCode()
    result = 31 * result + wearAndTear.hashCode()
    return result
  }

  override fun toString(): String = "CreateFleaMarketPostMutation(contact=$contact, " +
      "description=$description, images=$images, isPostFree=$isPostFree, price=$price, " +
      "region=$region, title=$title, isNew=$isNew, tagId=$tagId, wearAndTear=$wearAndTear)"

  /**
   * Root of the response: one nullable createFleaMarketPost object.
   */
  class Data(
    val createFleaMarketPost: CreateFleaMarketPost?
  ) : Operation.Data {
    /**
     * A null createFleaMarketPost passes a null marshaller instead of a
     * CreateFleaMarketPostMarshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(CreateFleaMarketPostMutation.Data.FIELDS[0],
          createFleaMarketPost?.let { CreateFleaMarketPostMarshaller(it) })
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass !== other?.javaClass) return false
      other as Data
      if (createFleaMarketPost != other.createFleaMarketPost) return false
      return true
    }

    /**
     * Gives 0 for a null payload, consistent with equals treating two null payloads as equal.
     */
    override fun hashCode(): Int = createFleaMarketPost?.hashCode() ?: 0

    override fun toString(): String = "Data(createFleaMarketPost=$createFleaMarketPost)"

    companion object {
      /**
       * Each argument maps to a Variable reference named like its $ variable in
       * OPERATION_DEFINITION, so renaming a variable there means changing it here too. The true
       * flag marks the object as optional, and the empty list sets no conditions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject( "createFleaMarketPost", "createFleaMarketPost", mapOf(
              "contact" to mapOf("kind" to "Variable", "variableName" to "contact"),
              "description" to mapOf("kind" to "Variable", "variableName" to "description"),
              "images" to mapOf("kind" to "Variable", "variableName" to "images"),
              "isPostFree" to mapOf("kind" to "Variable", "variableName" to "isPostFree"),
              "price" to mapOf("kind" to "Variable", "variableName" to "price"),
              "region" to mapOf("kind" to "Variable", "variableName" to "region"),
              "title" to mapOf("kind" to "Variable", "variableName" to "title"),
              "isNew" to mapOf("kind" to "Variable", "variableName" to "isNew"),
              "tagId" to mapOf("kind" to "Variable", "variableName" to "tagId"),
              "wearAndTear" to mapOf("kind" to "Variable", "variableName" to "wearAndTear")
              ), true, emptyList()
          )
      )
    }
  }

  /**
   * Mutation payload: a required type name and an optional post.
   */
  class CreateFleaMarketPost(
    val __typename: String,
    val post: Post?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass !== other?.javaClass) return false
      other as CreateFleaMarketPost
      if (__typename != other.__typename) return false
      if (post != other.post) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (post?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "CreateFleaMarketPost(__typename=$__typename, post=$post)"

    companion object {
      /**
       * Index 0 is __typename and index 1 is post, so reordering this array shifts both positions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString( "__typename", "__typename", emptyMap(), false,
          emptyList()),
          ResponseField.forObject( "post", "post", emptyMap(), true,
          emptyList())
      )
    }
  }

  /**
   * Only __typename and id are non-null, and every other selected value may come back missing.
   */
  class Post(
    val __typename: String,
    val id: String,
    val objectId: String?,
    val title: String?,
    val price: Double?,
    val description: String?,
    val imageUrls: List<String?>?,
    val region: List<String?>?,
    val contact: String?,
    val isSoldOut: Boolean?,
    val isPostFree: Boolean?,
    val updatedAt: Long?,
    val wearAndTear: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass !== other?.javaClass) return false
      other as Post
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (objectId != other.objectId) return false
      if (title != other.title) return false
      // Casting to Any? compares boxed values with Double.equals, under which NaN equals NaN, 0.0
      // differs from -0.0, and null matches only null.
      if ((price as Any?) != other.price) return false
      if (description != other.description) return false
      if (imageUrls != other.imageUrls) return false
      if (region != other.region) return false
      if (contact != other.contact) return false
      if (isSoldOut != other.isSoldOut) return false
      if (isPostFree != other.isPostFree) return false
      if (updatedAt != other.updatedAt) return false
      if (wearAndTear != other.wearAndTear) return false
      return true
    }

    /**
     * Null fields add 0, so a Post whose optional values are all null hashes only __typename and
     * id.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (objectId?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (price?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (imageUrls?.hashCode() ?: 0)
      result = 31 * result + (region?.hashCode() ?: 0)
      result = 31 * result + (contact?.hashCode() ?: 0)
      result = 31 * result + (isSoldOut?.hashCode() ?: 0)
      result = 31 * result + (isPostFree?.hashCode() ?: 0)
      result = 31 * result + (updatedAt?.hashCode() ?: 0)
      result = 31 * result + (wearAndTear?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Post(__typename=$__typename, id=$id, objectId=$objectId, " +
        "title=$title, price=$price, description=$description, imageUrls=$imageUrls, region=$region, " +
        "contact=$contact, isSoldOut=$isSoldOut, isPostFree=$isPostFree, updatedAt=$updatedAt, " +
        "wearAndTear=$wearAndTear)"

    companion object {
      /**
       * Descriptors follow the selection order of the post block. id and updatedAt are the custom
       * scalars ID and TIMESTAMP, and only __typename and id are marked non-optional.
       */
      val POST_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("objectId", "objectId", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forList("imageUrls", "imageUrls", null, true, null),
          ResponseField.forList("region", "region", null, true, null),
          ResponseField.forString("contact", "contact", null, true, null),
          ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
          ResponseField.forBoolean("isPostFree", "isPostFree", null, true, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, true,
          CustomType.TIMESTAMP, null),
          ResponseField.forString("wearAndTear", "wearAndTear", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Variables marked with ! match the plain constructor values, and isNew, tagId and wearAndTear
     * stay nullable to match their Input wrappers. wearAndTear goes in as an Int variable, while
     * Post declares the returned wearAndTear as a String.
     */
    const val OPERATION_DEFINITION: String =
        "mutation createFleaMarketPost(\$contact: String!, \$description: String!, \$images: [String]!, \$isPostFree: Boolean!, \$price: Float!, \$region: [String]!, \$title: String!, \$isNew:Boolean, \$tagId:String, \$wearAndTear:Int) {\n" +
        "  createFleaMarketPost(contact: \$contact, description: \$description, images: \$images, isPostFree: \$isPostFree, price: \$price, region: \$region, title: \$title, isNew: \$isNew, tagId: \$tagId, wearAndTear: \$wearAndTear) {\n" +
        "    __typename\n" +
        "    post {\n" +
        "      __typename\n" +
        "      id\n" +
        "      objectId\n" +
        "      title\n" +
        "      price\n" +
        "      description\n" +
        "      imageUrls\n" +
        "      region\n" +
        "      contact\n" +
        "      isSoldOut\n" +
        "      isPostFree\n" +
        "      updatedAt\n" +
        "      wearAndTear\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Minified once when the companion initializes, and returned by queryDocument().
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    /**
     * A fixed string returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    val OPERATION_ID: String =
        "6e039fb0442a343c828721ad0ca61ebe8dda71e156b6618cc9101fa58a576d4d"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createFleaMarketPost"
    }
  }

  /**
   * Every other parse overload ends here, handing the source, this operation and the adapters to
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT for the ID and TIMESTAMP custom
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, unlike the three-argument
   * overload, where the caller chooses both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
