package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.type.CustomType
import e.j.a.i.i
import e.j.a.i.l.a
import e.j.a.i.l.b
import e.j.a.i.m
import e.j.a.i.n
import e.j.a.i.s.h
import e.j.a.i.s.k
import e.j.a.i.s.l
import okio.ByteString
import java.util.Date

/**
 * Apollo operation for one station's comments; limit, offset and after default to absent inputs,
 * so the server applies the query's own defaults (limit 10, offset 0).
 */
data class StationCommentsQuery(
    val stationId: String,
    val limit: i<Int> = i(null, false),
    val offset: i<Int> = i(null, false),
    val after: i<String> = i(null, false)
) : n<StationCommentsQuery.Data, StationCommentsQuery.Data, b> {
    /**
     * The full query text sent when the document is included in the request.
     */
    override fun b(): String = QUERY_DOCUMENT

    @Transient
    val variables: b = StationQueryVariables(this)

    override fun f(): b = variables

    /**
     * Serializes the request body; with autoPersistQueries the body can carry only the hash from
     * d() instead of the full text.
     */
    override fun c(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun a(): k<Data> {
        return StationCommentsMapper()
    }

    /**
     * The mapped result is returned as it stands, with no extra wrapping.
     */
    override fun e(data: Data): Data = data

    /**
     * Fixed hash of the query text, used to identify the operation when queries are
     * auto-persisted; it must change whenever QUERY_DOCUMENT changes.
     */
    override fun d(): String = "7d68b3303ea1479ca4023090f5e1e355257ec5a53ca90d94ea6385b00b39e278"


    override fun name(): m = OPERATION_NAME

    companion object {
        // The query text is minified before it is sent
        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a("query StationComments(\$stationId: String!, \$limit: Int = 10, \$offset: Int = 0, \$after: String) {\n  stationComments(stationId: \$stationId, limit: \$limit, offset: \$offset, after: \$after) {\n    __typename\n    totalCount\n    pageInfo {\n      __typename\n      endCursor\n      hasNextPage\n      hasPreviousPage\n      startCursor\n    }\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        id\n        objectId\n        succeed\n        commentText\n        createdAt\n        chargePort\n        likes\n        stationName\n        user {\n          __typename\n          avatarUrl\n          nickname\n        }\n      }\n    }\n  }\n}")

        val OPERATION_NAME: m = object : m {
            override fun name(): String = "StationComments"
        }
    }


    /**
     * The root of the response; stationComments is null when the server returns no object for it.
     */
    data class Data(val stationComments: StationComments?) : a {
        override fun marshaller(): l = l { writer ->
            writer.f(FIELDS[0], stationComments?.let { StationCommentsMarshaller(it) })
        }

        companion object {
            /**
             * Each argument is passed by variable name, so it stays bound to the values in
             * variables; renaming a variable means changing both the query text and these maps.
             */
            val FIELDS = arrayOf(
                ResponseField.g(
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

    /**
     * Edges and pageInfo are never null, while totalCount may be missing.
     */
    data class StationComments(
        val __typename: String,
        val totalCount: Int?,
        val pageInfo: PageInfo,
        val edges: List<Edge>
    ) {
        companion object {
            /**
             * Order matters: marshallers and mappers reach these fields by index.
             */
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.e("totalCount", "totalCount", null, true, null),
                ResponseField.g("pageInfo", "pageInfo", null, false, null),
                ResponseField.f("edges", "edges", null, false, null)
            )
        }
    }

    /**
     * Cursors are null when the page is empty; pass endCursor as after to fetch the next page
     * while hasNextPage is true.
     */
    data class PageInfo(
        val __typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("endCursor", "endCursor", null, true, null),
                ResponseField.a("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.a("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.h("startCursor", "startCursor", null, true, null)
            )
        }
    }

    /**
     * An edge always has a cursor even when its node is null.
     */
    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("cursor", "cursor", null, false, null),
                ResponseField.g("node", "node", null, true, null)
            )
        }
    }

    /**
     * Only __typename and id are required; every other field may be absent and must be handled as
     * null.
     */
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
             * id and createdAt go through the ID and DATETIME custom scalar adapters, so createdAt
             * depends on a DATETIME adapter being registered.
             */
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.b("id", "id", null, false, CustomType.ID, null),
                ResponseField.h("objectId", "objectId", null, true, null),
                ResponseField.a("succeed", "succeed", null, true, null),
                ResponseField.h("commentText", "commentText", null, true, null),
                ResponseField.b("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
                ResponseField.h("chargePort", "chargePort", null, true, null),
                ResponseField.e("likes", "likes", null, true, null),
                ResponseField.h("stationName", "stationName", null, true, null),
                ResponseField.g("user", "user", null, true, null)
            )
        }
    }

    /**
     * Both avatarUrl and nickname may be null, so callers must supply fallbacks.
     */
    data class User(
        val __typename: String,
        val avatarUrl: String?,
        val nickname: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.h("avatarUrl", "avatarUrl", null, true, null),
                ResponseField.h("nickname", "nickname", null, true, null)
            )
        }
    }
}
