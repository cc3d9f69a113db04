/*
 * Defines the StationComments GraphQL query. It holds the station id and paging inputs, supplies
 * the minified query text, the operation id and the name, and turns a JSON response into a tree of
 * nested data classes. Each nested class lists its response fields in FIELDS, and their order and
 * nullability flags must match the constructor properties that readers and marshallers fill.
 * Parsing and request bodies both go through Apollo helpers; the shorter overloads fill in
 * ScalarTypeAdapters.DEFAULT or fixed flags and then delegate.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import java.util.Date
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.Buffer
import java.io.IOException

/**
 * stationId is required, while limit, offset and after default to Input.absent(). The query text
 * declares $limit = 10 and $offset = 0, which GraphQL applies when a variable is not supplied;
 * $after has no default.
 */
data class StationCommentsQuery(
    val stationId: String,
    val limit: Input<Int> = Input.absent(),
    val offset: Input<Int> = Input.absent(),
    val after: Input<String> = Input.absent()
) : Query<StationCommentsQuery.Data, StationCommentsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    val variables: Operation.Variables = StationQueryVariables(this)

    override fun variables(): Operation.Variables = variables

    /**
     * Passes the persisted-query and include-document flags straight to the composer; the shorter
     * overloads at the end fix them.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call returns a new StationCommentsMapper, which reads Data.FIELDS[0].
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return StationCommentsMapper()
    }

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A fixed string, the same for every instance and variable set, and not derived from
     * QUERY_DOCUMENT here.
     */
    override fun operationId(): String = "7d68b3303ea1479ca4023090f5e1e355257ec5a53ca90d94ea6385b00b39e278"


    override fun name(): OperationName = OPERATION_NAME

    /**
     * Created once per class, so all query instances share the same text and name object.
     */
    companion object {
        // The query text is minified before it is sent
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query StationComments(\$stationId: String!, \$limit: Int = 10, \$offset: Int = 0, \$after: String) {\n  stationComments(stationId: \$stationId, limit: \$limit, offset: \$offset, after: \$after) {\n    __typename\n    totalCount\n    pageInfo {\n      __typename\n      endCursor\n      hasNextPage\n      hasPreviousPage\n      startCursor\n    }\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        id\n        objectId\n        succeed\n        commentText\n        createdAt\n        chargePort\n        likes\n        stationName\n        user {\n          __typename\n          avatarUrl\n          nickname\n        }\n      }\n    }\n  }\n}")

        /**
         * name() returns StationComments, the same name the operation has in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StationComments"
        }
    }


    /**
     * stationComments is nullable, matching the optional flag true in FIELDS[0]; when it is null,
     * the marshaller writes a null object instead of wrapping it.
     */
    data class Data(val stationComments: StationComments?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], stationComments?.let { StationCommentsMarshaller(it) })
        }

        companion object {
            /**
             * Holds a single field whose argument map binds stationId, limit, offset and after
             * each to the variable of the same name; kind Variable means the value comes from
             * variables() rather than a literal. The empty list means no skip or include
             * conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "stationComments", 
                    "stationComments", 
                    mapOf(
                        Pair("stationId",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "stationId")
                            )
                        ),
                        Pair("limit",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "limit")
                            )
                        ),
                        Pair("offset",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "offset")
                            )
                        ),
                        Pair("after",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "after")
                            )
                        )
                    ), 
                    true, 
                    listOf()
                )
            )
        }
    }

    data class StationComments(
        val __typename: String,
        val totalCount: Int?,
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {
        companion object {
            /**
             * Only totalCount is optional, matching Int?, while pageInfo and the edges list are
             * required.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, true, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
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
        companion object {
            /**
             * Both cursors are optional and both has-page flags are required, matching the String?
             * and Boolean types above.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.forString("startCursor", "startCursor", null, true, null)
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
             * cursor is required on every edge while node is optional, so an Edge can carry a
             * cursor with a null Node.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cursor", "cursor", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    data class Node(
        val __typename: String,
        val id: String,
        val objectId: String?,
        val succeed: Boolean?,
        val commentText: String?,
        val createdAt: Date?,
        val chargePort: String?,
        val likes: Int?,
        val stationName: String?,
        val user: User?
    ) {
        companion object {
            /**
             * id and createdAt are custom scalars. id is required and read as CustomType.ID.
             * createdAt is optional and becomes a Date through the DATETIME adapter in the
             * ScalarTypeAdapters given to parse. Every other field except __typename is optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("objectId", "objectId", null, true, null),
                ResponseField.forBoolean("succeed", "succeed", null, true, null),
                ResponseField.forString("commentText", "commentText", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
                ResponseField.forString("chargePort", "chargePort", null, true, null),
                ResponseField.forInt("likes", "likes", null, true, null),
                ResponseField.forString("stationName", "stationName", null, true, null),
                ResponseField.forObject("user", "user", null, true, null)
            )
        }
    }

    data class User(
        val __typename: String,
        val avatarUrl: String?,
        val nickname: String?
    ) {
        companion object {
            /**
             * Only __typename is required; avatarUrl and nickname may be null.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.forString("nickname", "nickname", null, true, null)
            )
        }
    }

    /**
     * Every parse overload ends here, passing the source, this operation and the adapters to
     * SimpleOperationResponseParser; an IOException from reading propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload above can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * Works like the two-argument form but uses ScalarTypeAdapters.DEFAULT instead of adapters
     * from the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * Goes through the ByteString overload above, so the bytes are buffered before parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Works like the overload above but uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}
