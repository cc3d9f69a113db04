/*
 * Defines one GraphQL query that searches public community entries by a required keyword,
 * optionally filtered by content type, paged by a start cursor and ordered by a sort type. The
 * four inputs are serialized through variables, both by a writer-driven marshaller and as an
 * ordered map. OPERATION_ID, QUERY_DOCUMENT and OPERATION_NAME identify the request. Responses go
 * through parse to SimpleOperationResponseParser, which uses DataMapper to build Data. The nested
 * classes mirror the search → community → edges/pageInfo shape, and each lists its RESPONSE_FIELDS
 * in the order that readers and writers index them.
 */
package app.graphql

import app.comment.graphql.PageInfo as PageInfo2
import app.comment.graphql.PublicCommunity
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
import com.taldavan.graphql.CommunitySearchQueryDataCompanionInvokeSearchClosure1x1
import com.taldavan.graphql.type.CommunityContentType
import com.taldavan.graphql.type.SortType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

data class CommunitySearchQuery(
    val contentType: Input<CommunityContentType>,
    val keyword: String,
    val startCursor: Input<String?>,
    val sortType: Input<SortType>
) : Query<CommunitySearchQuery.Data, CommunitySearchQuery.Data, Operation.Variables> {
    /**
     * Passes the caller's flags straight to OperationRequestBodyComposer; the shorter overloads at
     * the end of the class fix autoPersistQueries to false and withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Builds a new DataMapper on each call, which is cheap because the mapper keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()
    /**
     * The Query type parameters make Data both the raw and the wrapped result, so the data is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Returns the same variables object on every call; it is created once, when the query is
     * constructed.
     */
    override fun variables(): Operation.Variables = variables
    /**
     * The backing field is marked transient, so JVM serialization skips it; the anonymous object
     * only reads the four constructor properties.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Writes every variable as a string, with enums sent by their rawValue. An Input whose
        // defined flag is false is left out entirely, while a defined Input holding null is
        // written as null. The keyword is a plain non-null String, so it is written every time.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (contentType.defined) {
                        writer.writeString("contentType", contentType.value?.rawValue)
                    }
                    writer.writeString("keyword", keyword)
                    if (startCursor.defined) {
                        writer.writeString("startCursor", startCursor.value)
                    }
                    if (sortType.defined) {
                        writer.writeString("sortType", sortType.value?.rawValue)
                    }
                }
            }
        }

        // Uses the same keys and conditions as the marshaller, but keeps enum values as objects
        // rather than rawValue strings. Insertion order is the declaration order. Example:
        // contentType and sortType absent, keyword "ev" and startCursor defined as null give
        // {keyword=ev, startCursor=null}.
        override fun valueMap(): Map<String, Any?> {
            val linkedMapOf = linkedMapOf<String, Any?>()
            if (contentType.defined) {
                linkedMapOf["contentType"] = contentType.value
            }
            linkedMapOf["keyword"] = keyword
            if (startCursor.defined) {
                linkedMapOf["startCursor"] = startCursor.value
            }
            if (sortType.defined) {
                linkedMapOf["sortType"] = sortType.value
            }
            return linkedMapOf
        }
    }

    /**
     * Root of the result; search is nullable because its response field is declared optional.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null search is written as a null object instead of being wrapped in
                    // WrapperMarshaller2.
                    writer.writeObject(RESPONSE_FIELDS[0], search?.let { WrapperMarshaller2(it) })
                }
            }
        }

        companion object {
            /**
             * DataMapper reads index 0 and the marshaller above writes it, so both depend on this
             * single entry.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("search", "search", null, true, null))
        }
    }

    data class Search(
        val __typename: String,
        val community: Community?
    ) {
        companion object {
            /**
             * Each community argument is a Variable reference by name, so its value comes from the
             * query's variables; the variableName strings must match the keys used in valueMap.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "community",
                    "community",
                    mapOf(
                        "contentType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "contentType"
                        ),
                        "keyword" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "keyword"
                        ),
                        "startCursor" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "startCursor"
                        ),
                        "sortType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sortType"
                        )
                    ),
                    true,
                    null
                )
            )
        }
    }

    data class Community(
        val __typename: String,
        val edges: List<Edge>,
        val pageInfo: PageInfo
    ) {
        companion object {
            /**
             * edges and pageInfo are marked non-optional, which matches their non-null Kotlin
             * properties.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )
        }
    }

    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node?
    ) {
        companion object {
            /**
             * Every edge must carry a cursor, while its node may be null.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the PublicCommunity fragment data that the query spreads into each node.
         */
        data class Fragments(
            val publicCommunity: PublicCommunity
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the shared PageInfo fragment type, imported as PageInfo2 so it does not clash with
         * this nested PageInfo.
         */
        data class Fragments(
            val pageInfo: PageInfo2
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads only the search object at Data.RESPONSE_FIELDS[0] and hands the nested parsing to
         * CommunitySearchQueryDataCompanionInvokeSearchClosure1x1.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject<Search>(Data.RESPONSE_FIELDS[0], CommunitySearchQueryDataCompanionInvokeSearchClosure1x1)
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String = "8efaa1314520717c47f2aeff4d5cde8a424f8bb597b8ded8aa8d3666e353105d"
        /**
         * The text is minified once, when the companion initializes. It declares keyword as
         * String! and the other three variables as nullable, which matches the properties that are
         * wrapped in Input. It also includes every fragment the selection spreads: PublicCommunity
         * pulls in Image, CommunityUserInfo and Video.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CommunitySearch(\$contentType: CommunityContentType, \$keyword: String!, \$startCursor: String, \$sortType: SortType) {\n  search {\n    __typename\n    community(contentType: \$contentType, keyword: \$keyword, startCursor: \$startCursor, sortType: \$sortType) {\n      __typename\n      edges {\n        __typename\n        cursor\n        node {\n          __typename\n          ...PublicCommunity\n        }\n      }\n      pageInfo {\n        __typename\n        ...PageInfo\n      }\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  endCursor\n  hasNextPage\n  hasPreviousPage\n  startCursor\n}\nfragment PublicCommunity on PublicCommunity {\n  __typename\n  commentCount\n  content\n  contentType\n  newCoverImage {\n    __typename\n    ...Image\n  }\n  createdAt\n  images {\n    __typename\n    ...Image\n  }\n  isCollected\n  isLike\n  likeCount\n  objectId\n  reads\n  shareImageUrl\n  title\n  updatedAt\n  user {\n    __typename\n    ...CommunityUserInfo\n  }\n  videoUrls\n  videos {\n    __typename\n    ...Video\n  }\n}\nfragment Image on Image {\n  __typename\n  fileId\n  height\n  url\n  width\n}\nfragment CommunityUserInfo on UserPublic {\n  __typename\n  avatarUrl\n  nickname\n  objectId\n  subtitle\n  vflagSmallImageUrl\n  isFollowing\n  level {\n    __typename\n    desc\n    value\n    icon\n  }\n}\nfragment Video on BaseVideo {\n  __typename\n  coverImageUrl\n  objectId\n}")
        /**
         * Returns CommunitySearch, the same name that follows "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CommunitySearch"
        }
    }

    /**
     * Delegates to SimpleOperationResponseParser, which applies this query's responseFieldMapper
     * to build Data; an IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a fresh Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Both parse overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Sends the full query document and does not use automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
