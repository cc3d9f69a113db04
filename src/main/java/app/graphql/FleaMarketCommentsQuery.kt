package app.graphql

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.fragment.UserInfo
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.internal.Utils
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * limit and offset are Input values so a caller can leave either one unset; postId is required.
 */
class FleaMarketCommentsQuery(
    val limit: Input<Int>,
    val offset: Input<Int>,
    val postId: String
) : Query<FleaMarketCommentsQuery.Data, FleaMarketCommentsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = FleaMarketCommentsDataMapper()
    override fun variables(): Operation.Variables = variables
    override fun name() = OPERATION_NAME
    override fun wrapData(data: Data?): Data? = data

    /**
     * OperationRequestBodyComposer decides whether to include the document text, the persisted id,
     * or both, based on the two flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Multiply by 31 and add, over limit, offset and postId, matching the fields compared in
     * equals, so equal queries hash alike.
     */
    override fun hashCode(): Int =
        (limit.hashCode() * 31 + offset.hashCode()) * 31 + postId.hashCode()

    /**
     * Two queries are equal when limit, offset and postId match; the same instance returns true at
     * once.
     */
    override fun equals(other: Any?) = true.let { result ->
        if (this === other) result else other is FleaMarketCommentsQuery && limit == other.limit && 
              offset == other.offset && postId == other.postId
    }

    override fun toString(): String =
        "FleaMarketCommentsQuery(limit=$limit, offset=$offset, postId=$postId)"

    // limit and offset are only sent when they were given
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
            if (limit.defined) {
                // Input.defined is true only when a value was given, even if that value is null;
                // an unset limit is left out so the server applies the document default of 10
                // instead of receiving an explicit value.
                writer.writeInt("limit", limit.value)
            }

            // An unset offset is likewise omitted so the document default of 0 applies; writing it
            // anyway would override that default.
            if (offset.defined) {
                writer.writeInt("offset", offset.value)
            }

            // postId is declared String! in the document, so it is always written and has no
            // defined check.
            writer.writeString("postId", postId)
        }

        // The keys here must match the variable names in QUERY_DOCUMENT and those written by
        // marshaller() above, so both views of the variables stay identical.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (limit.defined) {
                result["limit"] = limit.value
            }

            if (offset.defined) {
                result["offset"] = offset.value
            }

            result["postId"] = postId

            return result
        }
    }

    data class Data(
        val fleaMarket: FleaMarket?
    ) : Operation.Data {
        /**
         * Each marshaller writes fields by their index in FIELDS, so the order of FIELDS entries
         * and of the write calls must change together.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(FIELDS[0], fleaMarket?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forObject("fleaMarket", "fleaMarket", null, true, null)
            )
        }
    }

    data class FleaMarket(
        val __typename: String,
        val newComment: NewComment?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], newComment?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "newComment",
                    "newComment",
                    mutableMapOf<String, Any>().apply {
                        // Each argument is bound to an operation variable rather than a literal,
                        // so the value comes from variables() at request time; the variableName
                        // strings must match the declared variable names.
                        put("limit", mutableMapOf<String, Any>().apply {
                            put("kind", "Variable")
                            put("variableName", "limit")
                        })

                        put("offset", mutableMapOf<String, Any>().apply {
                            put("kind", "Variable")
                            put("variableName", "offset")
                        })

                        put("postId", mutableMapOf<String, Any>().apply {
                            put("kind", "Variable")
                            put("variableName", "postId")
                        })

                    },
                    true,
                    null
                )
            )
        }
    }

    data class NewComment(
        val __typename: String,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
        val totalCount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // edges is non-null in the schema, so the null branch is never taken when data comes
            // from a parsed response; it only keeps the lambda total for the nullable parameter.
            it.writeList(FIELDS[1], edges) { value: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
                if (value != null) {
                    value.forEach { edge ->
                        listItemWriter.writeObject(edge.marshaller())
                    }
                }

            }

            // pageInfo is non-null, so its marshaller is called directly with no safe call.
            it.writeObject(FIELDS[2], pageInfo.marshaller())
            it.writeInt(FIELDS[3], totalCount)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, true, null)
            )
        }
    }

    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], cursor)
            it.writeObject(FIELDS[2], node?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    data class Node(
        val __typename: String,
        val childComments: List<ChildComment>?,
        val content: String?,
        val createdAt: Long?,
        val objectId: String?,
        val replyTo: NodeReplyTo?,
        val replyUserName: String?,
        val user: NodeUser?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // childComments may be null; writeList is passed the null itself and the lambda then
            // writes no items.
            it.writeList(FIELDS[1], childComments) { value: List<ChildComment>?, listItemWriter: ResponseWriter.ListItemWriter ->
                if (value != null) {
                    value.forEach { childComment ->
                        listItemWriter.writeObject(childComment.marshaller())
                    }
                }

            }

            it.writeString(FIELDS[2], content)
            // createdAt is the custom TIMESTAMP scalar, so it goes through writeCustom with the
            // field cast to CustomTypeField; the cast holds because FIELDS[3] is built with
            // forCustomType.
            it.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, createdAt)
            it.writeString(FIELDS[4], objectId)
            it.writeObject(FIELDS[5], replyTo?.marshaller())
            it.writeString(FIELDS[6], replyUserName)
            it.writeObject(FIELDS[7], user?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childComments", "childComments", null, true, null),
                ResponseField.forString("content", "content", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forObject("replyTo", "replyTo", null, true, null),
                ResponseField.forString("replyUserName", "replyUserName", null, true, null),
                ResponseField.forObject("user", "user", null, true, null)
            )
        }
    }

    data class ChildComment(
        val __typename: String,
        val content: String?,
        val createdAt: Long?,
        val objectId: String?,
        val replyTo: ReplyTo?,
        val replyUserName: String?,
        val user: User?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], content)
            // Same TIMESTAMP custom scalar as in Node; FIELDS[2] is the forCustomType entry, so
            // this cast holds only while the order in FIELDS stays the same.
            it.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, createdAt)
            it.writeString(FIELDS[3], objectId)
            it.writeObject(FIELDS[4], replyTo?.marshaller())
            it.writeString(FIELDS[5], replyUserName)
            it.writeObject(FIELDS[6], user?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("content", "content", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forObject("replyTo", "replyTo", null, true, null),
                ResponseField.forString("replyUserName", "replyUserName", null, true, null),
                ResponseField.forObject("user", "user", null, true, null)
            )
        }
    }

    data class NodeReplyTo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // The fragment's marshaller writes the UserInfo fields into the same writer, flat
            // beside __typename, so the object reads like the fragment spread in the document.
            val userInfoMarshaller = checkNotNull(
                fragments.userInfo.marshaller()
            ) { "userInfo == null" }
            userInfoMarshaller.marshal(it)
        }

        /**
         * The text says ReplyTo1 while the class is NodeReplyTo; logs show that label.
         */
        override fun toString(): String = "ReplyTo1(__typename=$__typename, fragments=$fragments)"

        data class Fragments(
            val userInfo: UserInfo
        ) {
            override fun hashCode(): Int = userInfo.hashCode()

            override fun equals(other: Any?) = true.let { result ->
                if (this === other) result else other is Fragments && userInfo == other.userInfo
            }

            override fun toString(): String = "Fragments(userInfo=$userInfo)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Both entries are named __typename; the first carries the field value and the second
             * stands for the UserInfo fragment, whose own fields are written by the fragment
             * marshaller.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class NodeUser(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            val userInfoMarshaller = checkNotNull(
                fragments.userInfo.marshaller()
            ) { "userInfo == null" }
            userInfoMarshaller.marshal(it)
        }

        /**
         * The text says User1 while the class is NodeUser; logs show that label.
         */
        override fun toString(): String = "User1(__typename=$__typename, fragments=$fragments)"

        data class Fragments(
            val userInfo: UserInfo
        ) {
            override fun hashCode(): Int = userInfo.hashCode()

            override fun equals(other: Any?) = true.let { result ->
                if (this === other) result else other is Fragments && userInfo == other.userInfo
            }

            override fun toString(): String = "Fragments(userInfo=$userInfo)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class ReplyTo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            val userInfoMarshaller = checkNotNull(
                fragments.userInfo.marshaller()
            ) { "userInfo == null" }
            userInfoMarshaller.marshal(it)
        }

        data class Fragments(
            val userInfo: UserInfo
        ) {
            override fun hashCode(): Int = userInfo.hashCode()

            override fun equals(other: Any?) = true.let { result ->
                if (this === other) result else other is Fragments && userInfo == other.userInfo
            }

            override fun toString(): String = "Fragments(userInfo=$userInfo)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            val userInfoMarshaller = checkNotNull(
                fragments.userInfo.marshaller()
            ) { "userInfo == null" }
            userInfoMarshaller.marshal(it)
        }

        data class Fragments(
            val userInfo: UserInfo
        ) {
            override fun hashCode(): Int = userInfo.hashCode()

            override fun equals(other: Any?) = true.let { result ->
                if (this === other) result else other is Fragments && userInfo == other.userInfo
            }

            override fun toString(): String = "Fragments(userInfo=$userInfo)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class PageInfo(
        val __typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], endCursor)
            it.writeBoolean(FIELDS[2], hasNextPage)
            it.writeBoolean(FIELDS[3], hasPreviousPage)
            it.writeString(FIELDS[4], startCursor)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.forString("startCursor", "startCursor", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The document is minified before use, so whitespace in the literal does not affect what
         * is sent. Declared defaults are limit 10 and offset 0; for example, leaving both unset
         * fetches the first 10 comments.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query FleaMarketComments(${'$'}limit: Int = 10, ${'$'}offset: Int = 0, ${'$'}postId: String!) {
  fleaMarket {
    __typename
    newComment(limit: ${'$'}limit, offset: ${'$'}offset, postId:${'$'}postId) {
      __typename
      edges {
        __typename
        cursor
        node {
          __typename
          childComments {
            __typename
            content
            createdAt
            objectId
            replyTo {
              __typename
              ...UserInfo
            }
            replyUserName
            user {
              __typename
              ...UserInfo
            }
          }
          content
          createdAt
          objectId
          replyTo {
            __typename
            ...UserInfo
          }
          replyUserName
          user {
            __typename
            ...UserInfo
          }
        }
      }
      pageInfo {
        __typename
        endCursor
        hasNextPage
        hasPreviousPage
        startCursor
      }
      totalCount
    }
  }
}
fragment UserInfo on UserPublic {
  __typename
  avatarUrl
  gender
  isBlacked
  isFollowing
  nickname
  objectId
  region {
    __typename
    city
    district
    province
  }
  regionDisplay
  roleDisplay
  roleDisplayImageUrl
  roleShortImageUrl
  rongcloudUserId
  signature
  subtitle
  userLastOnlineAt
  vehicleTypeDisplay
  vflagImageUrl
  vflagSmallImageUrl
  vflags
}"""
        )

        /**
         * This id is sent in place of the document when persisted queries are on, so it must
         * change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "a6cd18b5ef22ac368089b9874401077b949cdf5c46253f81b8e9a8d5b8a75c22"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name in QUERY_DOCUMENT, FleaMarketComments.
            override fun name() = "FleaMarketComments"
        }
    }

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
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
