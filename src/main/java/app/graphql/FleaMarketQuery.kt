/*
 * Describes one GraphQL query for the Apollo runtime: it holds five optional paging and filter
 * arguments, serves the query text and operation name, builds request bodies and turns response
 * bytes back into a tree of nested data classes. A caller builds the query with Input values; the
 * variables object reads those constructor values when the library writes the request. Every parse
 * overload ends in SimpleOperationResponseParser, which is given this operation. Each nested class
 * mirrors one selection in QUERY_DOCUMENT, and its FIELDS array lists that selection's response
 * fields with nullability flags that match the Kotlin property types.
 */
package app.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.taldavan.graphql.fragment.UserInfo
import com.taldavan.graphql.type.CustomType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * Each argument defaults to Input.absent(), meaning "not defined". A default argument is left
 * out of the request entirely, which is different from one explicitly set to null.
 */
data class FleaMarketQuery(
    val after: Input<String> = Input.absent(),
    val isMine: Input<Boolean> = Input.absent(),
    val limit: Input<Int> = Input.absent(),
    val offset: Input<Int> = Input.absent(),
    val tagId: Input<String> = Input.absent(),
) : Query<FleaMarketQuery.Data, FleaMarketQuery.Data, Operation.Variables> {
    // Only inputs that are defined are written out or put into the value map.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
            // Writes only inputs whose defined flag is set, in the fixed order after, isMine,
            // limit, offset, tagId. For example, FleaMarketQuery(limit = Input.fromNullable(20))
            // writes just limit = 20, and the other four keys never appear. A defined input
            // holding null is still passed to the writer with its null value.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    if (after.defined) { writer.writeString("after", after.value) }
                    if (isMine.defined) { writer.writeBoolean("isMine", isMine.value) }
                    if (limit.defined) { writer.writeInt("limit", limit.value) }
                    if (offset.defined) { writer.writeInt("offset", offset.value) }
                    if (tagId.defined) { writer.writeString("tagId", tagId.value) }
                }
            }
            // Builds the same selection as the marshaller above, so both views of the variables
            // must be edited together. A new mutable map is made on each call, holding zero keys
            // when every input is absent and at most five when all are defined.
            override fun valueMap(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                if (after.defined) { result["after"] = after.value }
                if (isMine.defined) { result["isMine"] = isMine.value }
                if (limit.defined) { result["limit"] = limit.value }
                if (offset.defined) { result["offset"] = offset.value }
                if (tagId.defined) { result["tagId"] = tagId.value }
                return result
            }
        }

    /**
     * Returns the single object created when the query was constructed. Data class equality and
     * copy() use only the five constructor inputs, never this field.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Hands out a new mapper instance on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = FleaMarketQueryParser()

    /**
     * Returns the text minified once, when the companion object is first loaded.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Passes the caller's persisted-query and include-document flags straight through to the
     * library composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Response data and wrapped data are the same Data type here, so the value is returned
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Returns a fixed literal that nothing here derives from QUERY_DOCUMENT, so editing the query
     * text leaves this value as it was.
     */
    override fun operationId() = "07551db1264593ea5b1b0e5697a8d018115bf9200f7f03ce16c77e32e1cdfe33"

    companion object {
        /**
         * The five declared variables mirror the constructor inputs by name and type, and all are
         * forwarded into post(...). The UserInfo fragment definition is placed after the query so
         * that the ...UserInfo spread under user can resolve within the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query FleaMarket(\$after: String, \$isMine: Boolean, \$limit: Int, \$offset: Int, \$tagId:String) {\n" +
                    "  fleaMarket {\n" +
                    "    __typename\n" +
                    "    post(after: \$after, isMine: \$isMine, limit: \$limit, offset: \$offset, tagId: \$tagId) {\n" +
                    "      __typename\n" +
                    "      edges {\n" +
                    "        __typename\n" +
                    "        cursor\n" +
                    "        node {\n" +
                    "          __typename\n" +
                    "          wearAndTear\n" +
                    "          images {\n" +
                    "            __typename\n" +
                    "            fileId\n" +
                    "            height\n" +
                    "            url\n" +
                    "            width\n" +
                    "          }\n" +
                    "          isNew\n" +
                    "          contact\n" +
                    "          createdAt\n" +
                    "          description\n" +
                    "          id\n" +
                    "          tag {\n" +
                    "            __typename\n" +
                    "            objectId\n" +
                    "            name\n" +
                    "          }\n" +
                    "          imageUrls\n" +
                    "          isSoldOut\n" +
                    "          objectId\n" +
                    "          price\n" +
                    "          region\n" +
                    "          isNew\n" +
                    "          isHide\n" +
                    "          isPostFree\n" +
                    "          title\n" +
                    "          updatedAt\n" +
                    "          user {\n" +
                    "            __typename\n" +
                    "            ...UserInfo\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        endCursor\n" +
                    "        hasNextPage\n" +
                    "        hasPreviousPage\n" +
                    "        startCursor\n" +
                    "      }\n" +
                    "      totalCount\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserInfo on UserPublic {\n" +
                    "  __typename\n" +
                    "  avatarUrl\n" +
                    "  gender\n" +
                    "  isBlacked\n" +
                    "  isFollowing\n" +
                    "  nickname\n" +
                    "  objectId\n" +
                    "  region {\n" +
                    "    __typename\n" +
                    "    city\n" +
                    "    district\n" +
                    "    province\n" +
                    "  }\n" +
                    "  regionDisplay\n" +
                    "  roleDisplay\n" +
                    "  roleDisplayImageUrl\n" +
                    "  roleShortImageUrl\n" +
                    "  rongcloudUserId\n" +
                    "  signature\n" +
                    "  subtitle\n" +
                    "  userLastOnlineAt\n" +
                    "  vehicleTypeDisplay\n" +
                    "  vflagImageUrl\n" +
                    "  vflagSmallImageUrl\n" +
                    "  vflags\n" +
                    "}"
        )

        /**
         * Must match the operation name written after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "FleaMarket"
        }
    }

    /**
     * Root of the parsed result. fleaMarket is nullable, matching the true nullability flag in its
     * FIELDS entry.
     */
    data class Data(
        val fleaMarket: FleaMarket?
    ) : Operation.Data {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("fleaMarket", "fleaMarket", null, true, null)
            )
        }
        /**
         * Writes the single FIELDS[0] entry, passing null when fleaMarket is null rather than
         * wrapping it in a marshaller.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], fleaMarket?.let { FleaMarketQueryFleaMarketMarshaller(it) })
        }

    }

    /**
     * Wrapper object that carries the parameterised post selection.
     */
    data class FleaMarket(
        val __typename: String,
        val post: Post?
    ) {

        companion object {
            /**
             * Each post argument is described as a variable reference whose name equals the
             * argument name, mirroring post(after: $after, ...) in QUERY_DOCUMENT. Renaming a
             * variable means changing both this map and the document.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("post", "post", mapOf(Pair("after", mapOf(Pair("kind","Variable"), Pair("variableName","after"))), Pair("isMine", mapOf(Pair("kind","Variable"), Pair("variableName","isMine"))), Pair("limit", mapOf(Pair("kind","Variable"), Pair("variableName","limit"))), Pair("offset", mapOf(Pair("kind","Variable"), Pair("variableName","offset"))), Pair("tagId", mapOf(Pair("kind","Variable"), Pair("variableName","tagId")))), true, null)
            )
        }

    }

    /**
     * One page of results. edges and pageInfo are non-null, flagged false in FIELDS, while
     * totalCount may be null.
     */
    data class Post(
        val __typename: String,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
        val totalCount: Int?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, true, null)
            )
        }

    }

    /**
     * A cursor is always present on an edge, but its node may be null, so callers must handle
     * edges without a post.
     */
    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }

    }

    /**
     * Every field except __typename and id is nullable. createdAt and updatedAt are read as Long
     * through CustomType.TIMESTAMP, and id as String through CustomType.ID, so they depend on the
     * matching scalar adapters.
     */
    data class Node(
        val __typename: String,
        val wearAndTear: String?,
        val images: List<Image?>?,
        val isNew: Boolean?,
        val contact: String?,
        val createdAt: Long?,
        val description: String?,
        val id: String,
        val tag: Tag?,
        val imageUrls: List<String?>?,
        val isSoldOut: Boolean?,
        val objectId: String?,
        val price: Double?,
        val region: List<String?>?,
        val isHide: Boolean?,
        val isPostFree: Boolean?,
        val title: String?,
        val updatedAt: Long?,
        val user: User?
    ) {

        companion object {
            /**
             * Entries follow the constructor's property order, and each nullability flag matches
             * whether the property type ends in a question mark.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("wearAndTear", "wearAndTear", null, true, null),
                ResponseField.forList("images", "images", null, true, null),
                ResponseField.forBoolean("isNew", "isNew", null, true, null),
                ResponseField.forString("contact", "contact", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("tag", "tag", null, true, null),
                ResponseField.forList("imageUrls", "imageUrls", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forList("region", "region", null, true, null),
                ResponseField.forBoolean("isHide", "isHide", null, true, null),
                ResponseField.forBoolean("isPostFree", "isPostFree", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forObject("user", "user", null, true, null)
            )
        }

    }

    /**
     * Seller of the post. Its fields come only through the UserInfo fragment, which is collected
     * in fragments rather than copied into properties here.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString( "__typename", "__typename", mapOf(), false, listOf())
            )
        }

        /**
         * Wraps the UserInfo value built from the ...UserInfo spread in the user selection.
         */
        data class Fragments(
            val userInfo: UserInfo
        ) {

            /**
             * A single fragment entry keyed on __typename, given an empty condition list.
             */
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename", listOf())
                )
            }

        }
    }

    /**
     * Category attached to a post; objectId and name may each be null.
     */
    data class Tag(
        val __typename: String,
        val objectId: String?,
        val name: String?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )
        }

    }

    /**
     * One picture of a post. height and width are read as Int, and any field other than __typename
     * may be missing.
     */
    data class Image(
        val __typename: String,
        val fileId: String?,
        val height: Int?,
        val url: String?,
        val width: Int?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fileId", "fileId", null, true, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forInt("width", "width", null, true, null)
            )
        }

    }

    /**
     * Paging state for the page. Both has-page flags are non-null, while the two cursors are
     * nullable Strings, the same type as the after argument.
     */
    data class PageInfo(
        val __typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.forString("startCursor", "startCursor", null, true, null)
            )
        }

    }

    /**
     * Main parse path: the library parser reads the JSON from source and returns it as a Response
     * of Data using this operation. I/O failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Same as the adapter-taking overload, using ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * ByteString input with ScalarTypeAdapters.DEFAULT, routed through the Buffer-based overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Sets autoPersistQueries to false and withQueryDocument to true, so the full query text is
     * always included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same body as the overload above, built with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
