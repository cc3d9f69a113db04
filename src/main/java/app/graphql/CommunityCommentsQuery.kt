/*
 * Defines the CommunityComments GraphQL query for the Apollo client: it holds a community id and
 * optional paging inputs, turns them into operation variables, and supplies the minified query
 * document, name and id. OperationRequestBodyComposer builds request bodies from this object.
 * Responses go through SimpleOperationResponseParser, which reads the top-level communityComments
 * field with CommunityCommentsMapper. The nested data classes follow the response shape: page
 * info, a total count, and edges whose nodes carry a MainComment fragment. Their companion field
 * arrays name the response keys that are read and written.
 */
package app.graphql

import app.comment.graphql.MainComment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer

/**
 * limit and offset are Input wrappers, so a caller can leave them out completely rather than send
 * a value.
 */
data class CommunityCommentsQuery(
  val communityId: String,
  val limit: Input<Int?>,
  val offset: Input<Int?>
) : Query<CommunityCommentsQuery.Data, CommunityCommentsQuery.Data, Operation.Variables> {
  /**
   * Built once for each query instance from the constructor properties; both the marshaller and
   * valueMap read those properties when they are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          @Throws(IOException::class)
          override fun marshal(writer: InputFieldWriter) {
            writer.writeString("communityId", communityId)
            // An input that is not defined is never written, so the server applies the defaults
            // declared in the query document. For example, absent limit and offset mean limit 30
            // and offset 0. A defined input is written as it is.
            if (limit.defined) {
              writer.writeInt("limit", limit.value)
            }
            if (offset.defined) {
              writer.writeInt("offset", offset.value)
            }
          }
        }

    // Uses the same inclusion rules as the marshaller; the LinkedHashMap keeps the key order
    // communityId, limit, offset.
    override fun valueMap(): Map<String, Any?> {
      val valueMap = LinkedHashMap<String, Any?>()
      valueMap["communityId"] = communityId
      if (limit.defined) {
        valueMap["limit"] = limit.value
      }
      if (offset.defined) {
        valueMap["offset"] = offset.value
      }
      return valueMap
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands off to OperationRequestBodyComposer; the flags choose whether persisted-query handling
   * is requested and whether the document text goes into the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Response data and the wrapped data are the same type here, so the value comes back unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns a new mapper on each call; the mapper holds no state of its own.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CommunityCommentsMapper()

  override fun variables(): Operation.Variables = variables

  /**
   * The Fragments class holds the parsed PageInfo fragment; the outer FIELDS array lists the keys
   * read for the page info object.
   */
  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val pageInfo: app.comment.graphql.PageInfo
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", null, false, null),
        ResponseField.forString( "__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds one comment node, with its MainComment fragment held under Fragments.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val mainComment: MainComment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", null, false, null),
        ResponseField.forString( "__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The node field is declared nullable (the fourth argument is true), which matches the nullable
   * Node property.
   */
  data class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node?
  ) {
    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", null, false, null),
        ResponseField.forString( "cursor", "cursor", null, false, null),
        ResponseField.forObject(  "node", "node", null, true, null)
      )
    }
  }

  /**
   * totalCount is the only nullable field here; pageInfo and edges are declared as required.
   */
  data class CommunityComments(
    val __typename: String,
    val pageInfo: PageInfo,
    val totalCount: Int?,
    val edges: List<Edge>
  ) {
    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename", "__typename", null, false, null
        ),
        ResponseField.forObject(
          "pageInfo", "pageInfo", null, false, null
        ),
        ResponseField.forInt(
          "totalCount", "totalCount", null, true, null
        ),
        ResponseField.forList(
          "edges", "edges", null, false, null
        )
      )
    }
  }

  /**
   * The whole communityComments result may be null, and the marshaller then writes a null object
   * under FIELDS[0].
   */
  data class Data(val communityComments: CommunityComments?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], communityComments?.let { CommunityCommentsMarshaller(it) })
    }

    companion object {
      /**
       * Each argument map binds a communityComments argument to the operation variable of the same
       * name, so the field's arguments resolve from this query's variables.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "communityComments",
          "communityComments",
          mapOf(
            Pair("communityId", mapOf(
              Pair("kind", "Variable"),
              Pair("variableName", "communityId")
            )),
            Pair("limit", mapOf(
              Pair("kind", "Variable"),
              Pair("variableName", "limit")
            )),
            Pair("offset", mapOf(
              Pair("kind", "Variable"),
              Pair("variableName", "offset")
            ))
          ), true, null
        )
      )
    }
  }

  companion object {
    /**
     * Shared by every instance and returned from name().
     */
    val OPERATION_NAME: OperationName = object : OperationName { override fun name(): String = "CommunityComments" }

    /**
     * The document contains the query and every fragment it spreads: PageInfo, MainComment,
     * BaseComment, Image and CommentUserInfo. It is minified once, when the companion is
     * initialized, and the result is reused.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CommunityComments(\$communityId: String!, \$limit: Int = 30, \$offset: Int = 0) {\n  communityComments(communityId: \$communityId, limit: \$limit, offset: \$offset) {\n    __typename\n    pageInfo {\n      __typename\n      ...PageInfo\n    }\n    totalCount\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        ...MainComment\n      }\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  endCursor\n  hasNextPage\n  hasPreviousPage\n  startCursor\n}\nfragment MainComment on ParentCommunityComment {\n  __typename\n  childComments {\n    __typename\n    ...BaseComment\n  }\n  comment {\n    __typename\n    ...BaseComment\n  }\n}\nfragment BaseComment on BaseCommunityComment {\n  __typename\n  content\n  createdAt\n  imageUrl\n  images {\n    __typename\n    ...Image\n  }\n  isLike\n  likeCount\n  objectId\n  replyTo {\n    __typename\n    ...CommentUserInfo\n  }\n  updatedAt\n  user {\n    __typename\n    ...CommentUserInfo\n  }\n}\nfragment Image on Image {\n  __typename\n  fileId\n  height\n  url\n  width\n}\nfragment CommentUserInfo on UserPublic {\n  __typename\n  avatarUrl\n  nickname\n  objectId\n  subtitle\n  vflagSmallImageUrl\n  level {\n    __typename\n    desc\n    value\n    icon\n  }\n}")

    /**
     * Returned by operationId(); this string must stay paired with the document above.
     */
    const val OPERATION_ID: String = "51e883119153aae2a945e7dec4532aae37e2c701503e18df6bbfe2fbc78e9ce5"
  }

  /**
   * All parse overloads end up here; SimpleOperationResponseParser reads the source with this
   * operation's mapper and the given adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Wraps the bytes in a fresh okio Buffer so they can use the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * With no flag arguments, persisted-query handling is off and the full document text is included
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  /**
   * Same as the overload above, but it uses ScalarTypeAdapters.DEFAULT, so no custom scalar
   * adapters apply.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
