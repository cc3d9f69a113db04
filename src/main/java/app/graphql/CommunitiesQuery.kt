/*
 * Defines the Communities GraphQL query for the Apollo client. It fetches one page of communities
 * as edges, each with a cursor and a node that uses the PublicCommunity fragment, plus page info,
 * and it takes optional startCursor and tagId variables. To build a request, Apollo asks the query
 * for its document, operation id, name and variables, and composeRequestBody puts them into the
 * body. To read a reply, parse hands the bytes to SimpleOperationResponseParser, which uses the
 * mapper from responseFieldMapper to build Data. The nested data classes hold the result tree, and
 * their FIELDS arrays describe each response field by position.
 */
package app.graphql

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Both variables default to Input.absent(), so the caller sets only the arguments it needs.
 * Equality and hashCode of this data class cover only these two constructor properties.
 */
data class CommunitiesQuery(
    val startCursor: Input<Int> = Input.absent(),
    val tagId: Input<String> = Input.absent()
): Query<CommunitiesQuery.Data, CommunitiesQuery.Data, Operation.Variables> {

  @Transient
  val variables: Operation.Variables = TagPageVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes the persisted-query and include-document flags through unchanged. The overloads at the
   * end of the class fix them to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the value unchanged, since the raw data type and the wrapped data type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return CommunitiesResponseReader()
  }

  data class Data(
    val communities: Communities?
  ): Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null communities value is written as a null object. Otherwise the nested marshaller
          // writes its fields.
          writer.writeObject(FIELDS[0], communities?.let {
            CommunitiesDataMarshaller(it) })
        }
      }
    }

    companion object {
      /**
       * The argument map binds the field's startCursor and tagId arguments to the query variables
       * of the same names. The true flag marks the field as nullable, which is why
       * Data.communities is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("communities", "communities", mapOf(
              "startCursor" to mapOf("kind" to "Variable", "variableName" to "startCursor"),
              "tagId" to mapOf("kind" to "Variable", "variableName" to "tagId")),
          true, emptyList()))
    }
  }

  data class Communities(
    val __typename: String,
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  ) {
    companion object {
      /**
       * Readers and writers look these up by index: 0 is __typename, 1 is edges, 2 is pageInfo.
       * All three are non-nullable, so their order must stay in step with the reading code.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null))

    }
  }

  data class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node?
  ) {

    companion object {
      /**
       * Only node is nullable (the true flag), which matches Node? in the constructor. __typename
       * and cursor are required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("cursor", "cursor", null, false, null), ResponseField.forObject("node", "node", null, true, null))

    }
  }

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * Holds the PublicCommunity fragment data for a node. Its single fragment field has no type
     * conditions (the empty list).
     */
    data class Fragments(
      val publicCommunity: PublicCommunity
    ) {

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment( "__typename", "__typename", emptyList()))
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }
  }

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * The type is fully qualified because the enclosing nested PageInfo class would otherwise
     * shadow app.comment.graphql.PageInfo.
     */
    data class Fragments(
      val pageInfo: app.comment.graphql.PageInfo
    ) {

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment( "__typename", "__typename", emptyList()))
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
         )
    }

  }

  companion object {
    const val OPERATION_ID = "641f4e4cfc3a147c829062a399c29e6c280ee1a34a420967e562700ad24a1ed5"

    /**
     * The document is minified once, when the class is initialized. The escaped \$ stops Kotlin
     * string templates from replacing the GraphQL variables. Every fragment the query spreads,
     * directly or through another fragment, must be defined in this same string, so PageInfo,
     * PublicCommunity, Image, CommunityUserInfo and Video all follow the query. A field added here
     * also needs a matching property and FIELDS entry.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Communities(\$startCursor: Int, \$tagId: String) {\n" +
        "  communities(startCursor: \$startCursor, tagId: \$tagId) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      cursor\n" +
        "      node {\n" +
        "        __typename\n" +
        "        ...PublicCommunity\n" +
        "      }\n" +
        "    }\n" +
        "    pageInfo {\n" +
        "      __typename\n" +
        "      ...PageInfo\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment PageInfo on PageInfo {\n" +
        "  __typename\n" +
        "  endCursor\n" +
        "  hasNextPage\n" +
        "  hasPreviousPage\n" +
        "  startCursor\n" +
        "}\n" +
        "fragment PublicCommunity on PublicCommunity {\n" +
        "  __typename\n" +
        "  commentCount\n" +
        "  content\n" +
        "  contentType\n" +
        "  newCoverImage {\n" +
        "    __typename\n" +
        "    ...Image\n" +
        "  }\n" +
        "  createdAt\n" +
        "  images {\n" +
        "    __typename\n" +
        "    ...Image\n" +
        "  }\n" +
        "  isCollected\n" +
        "  isLike\n" +
        "  likeCount\n" +
        "  objectId\n" +
        "  reads\n" +
        "  shareImageUrl\n" +
        "  title\n" +
        "  updatedAt\n" +
        "  user {\n" +
        "    __typename\n" +
        "    ...CommunityUserInfo\n" +
        "  }\n" +
        "  videoUrls\n" +
        "  videos {\n" +
        "    __typename\n" +
        "    ...Video\n" +
        "  }\n" +
        "}\n" +
        "fragment Image on Image {\n" +
        "  __typename\n" +
        "  fileId\n" +
        "  height\n" +
        "  url\n" +
        "  width\n" +
        "}\n" +
        "fragment CommunityUserInfo on UserPublic {\n" +
        "  __typename\n" +
        "  avatarUrl\n" +
        "  nickname\n" +
        "  objectId\n" +
        "  subtitle\n" +
        "  vflagSmallImageUrl\n" +
        "  isFollowing\n" +
        "  level {\n" +
        "    __typename\n" +
        "    desc\n" +
        "    value\n" +
        "    icon\n" +
        "  }\n" +
        "}\n" +
        "fragment Video on BaseVideo {\n" +
        "  __typename\n" +
        "  coverImageUrl\n" +
        "  objectId\n" +
        "}")

    /**
     * The returned name is the same as the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String = "Communities"
    }
  }

  /**
   * All parse overloads end up here: the ByteString form wraps its bytes in a Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * These two overloads never use persisted queries and always send the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
