/*
 * Describes a GraphQL query that searches users by a keyword, with an optional cursor for paging,
 * and turns its JSON reply into nested data classes. The constructor values feed a variables
 * object built once in init, which the request composer sends together with the minified
 * QUERY_DOCUMENT. On the way back, each parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data. The FIELDS arrays give the response keys,
 * nullability and arguments that the reader and writer follow through Data, Search, User, Edge,
 * Node and PageInfo.
 */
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunitySearchUserQueryDataCompanionInvokeSearchClosure1x1
import com.taldavan.graphql.fragment.UserInfo
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * keyword is always sent, while startCursor is an Input, so an undefined cursor is left out of the
 * variables entirely rather than sent as null.
 */
class CommunitySearchUserQuery(
    val keyword: String,
    val startCursor: Input<String>
) : Query<CommunitySearchUserQuery.Data, CommunitySearchUserQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization; init builds it from the two constructor values, and because
     * both are read-only it stays in step with them.
     */
    @Transient
    private val variables: Operation.Variables
    /**
     * Returns a new mapper on each call; it reads only the top-level search field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CommunitySearchUserDataMapper()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Passes both flags through unchanged; the no-argument overloads below fix them at false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fixed id string; nothing here derives it from QUERY_DOCUMENT at runtime.
     */
    override fun operationId(): String {
        return "4631289acf61516fb21bd1b02ad5a06feee6ee76dd7f5e39954a8572ac8a0511"
    }

    /**
     * Data serves as both the raw and the wrapped data type, so it is returned as is, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Two queries are equal only when both the keyword and the startCursor Input compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CommunitySearchUserQuery) {
            return keyword == other.keyword && startCursor == other.startCursor
        }
        return false
    }

    /**
     * Uses the same two values as equals, so equal queries hash alike; for example, hashes 2 and 5
     * give 2*31+5 = 67, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = keyword.hashCode() * 31
        return result + startCursor.hashCode()
    }

    override fun toString(): String {
        return "CommunitySearchUserQuery(keyword=" + keyword + ", startCursor=" + startCursor + ')'
    }

    /**
     * Root of the reply; search may be null because its field is marked optional (true) in FIELDS.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        /**
         * Writes search back under FIELDS[0], or writes null when search is null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        FIELDS[0],
                        if (search != null) ListItemMarshaller(search) else null
                    )
                }
            }
        }

        companion object {
            /**
             * Response name and field name are both "search", with no arguments and no conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "search",
                    "search",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * A matched user; its data lives in the UserInfo fragment, not in its own fields.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        /**
         * Holds the UserInfo fragment read from the same JSON object as the Node.
         */
        data class Fragments(
            val userInfo: UserInfo
        ) {
            companion object {
                /**
                 * A fragment entry keyed on __typename with no type conditions.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    emptyList()
                ))
            }
        }
    }

    /**
     * cursor is required, while node may be null, as the true flag on the node field allows.
     */
    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    /**
     * Holds the paging data through a PageInfo fragment type from app.comment.graphql, not through
     * this nested class.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        /**
         * The fully qualified name tells the fragment class apart from the enclosing PageInfo.
         */
        data class Fragments(
            val pageInfo: app.comment.graphql.PageInfo
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    emptyList()
                ))
            }
        }
    }

    /**
     * Both edges and pageInfo are marked non-null (false), so a reply must hold both; edges may
     * still be an empty list.
     */
    data class User(
        val __typename: String,
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )
        }
    }

    /**
     * The user field may be null, as its true flag allows.
     */
    data class Search(
        val __typename: String,
        val user: User?
    ) {
        companion object {
            /**
             * Each user argument is a Variable reference, so its value comes from
             * variables().valueMap() at request time under the names keyword and startCursor.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "user",
                    "user",
                    mapOf(
                        Pair(
                            "keyword", mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "keyword")
                            )
                        ), Pair(
                            "startCursor", mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "startCursor")
                            )
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    class CommunitySearchUserDataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads only the search field; if the reply has no search object, the result is
         * Data(null).
         */
        override fun map(reader: ResponseReader): Data {
            // the nested search object is read by the companion's generated reader
            val search: Search? = reader.readObject(
                Data.FIELDS[0],
                CommunitySearchUserQueryDataCompanionInvokeSearchClosure1x1
            )
            return Data(search)
        }
    }

    companion object {
        /**
         * Inside the raw string, ${'$'} yields a literal dollar sign, so $keyword stays a GraphQL
         * variable and is not a Kotlin template; trimMargin drops the | margins before minify
         * squeezes the whitespace, and both fragment definitions come after the query that spreads
         * them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query CommunitySearchUser(${'$'}keyword: String!, ${'$'}startCursor: String) {
      |  search {
      |    __typename
      |    user(keyword: ${'$'}keyword, startCursor: ${'$'}startCursor) {
      |      __typename
      |      edges {
      |        __typename
      |        cursor
      |        node {
      |          __typename
      |          ...UserInfo
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        ...PageInfo
      |      }
      |    }
      |  }
      |}
      |fragment PageInfo on PageInfo {
      |  __typename
      |  endCursor
      |  hasNextPage
      |  hasPreviousPage
      |  startCursor
      |}
      |fragment UserInfo on UserPublic {
      |  __typename
      |  avatarUrl
      |  gender
      |  isBlacked
      |  isFollowing
      |  nickname
      |  objectId
      |  region {
      |    __typename
      |    city
      |    district
      |    province
      |  }
      |  regionDisplay
      |  roleDisplay
      |  roleDisplayImageUrl
      |  roleShortImageUrl
      |  rongcloudUserId
      |  signature
      |  subtitle
      |  userLastOnlineAt
      |  vehicleTypeDisplay
      |  vflagImageUrl
      |  vflagSmallImageUrl
      |  vflags
      |}
    """.trimMargin()
        )
        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "CommunitySearchUser"
            }
        }
    }

    init {
        variables = object : Operation.Variables() {
            // LinkedHashMap keeps keyword first; for example, keyword "bob" with an absent cursor
            // gives {keyword=bob}, while a cursor that is defined with a null value gives
            // {keyword=bob, startCursor=null}.
            override fun valueMap(): Map<String, Any?> {
                val map = LinkedHashMap<String, Any?>()
                map["keyword"] = keyword
                if (startCursor.defined) {
                    map["startCursor"] = startCursor.value
                }
                return map
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // Applies the same defined check as valueMap, so the written body and the
                        // value map always list the same variables.
                        writer.writeString(
                            "keyword",
                            keyword
                        )
                        if (startCursor.defined) {
                            writer.writeString("startCursor", startCursor.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands this query to the parser, which in turn uses responseFieldMapper to build Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new Buffer and reuses the source overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Uses the default scalar adapters when the caller supplies none.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * With autoPersistQueries false and withQueryDocument true, the full document is always placed
     * in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
