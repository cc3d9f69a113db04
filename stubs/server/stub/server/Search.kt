// Part of the stand-in for the app's own server: the community search's GraphQL root, answered from
// the stored posts, users and store goods. Each search made (the first page of posts of every kind)
// counts toward the hot keywords (ServerData.searchCounts, which REST hot_keywords answers).
package stub.server

class Search(private val data: ServerData) {

    /** The search root: posts (community), users (user) and store goods (products) for a keyword. */
    fun root(session: String?): Map<String, Any?> {
        val viewer = data.userId(session)
        return mapOf(
            "__typename" to "Search",
            "community" to FieldFn { args -> community(args, viewer) },
            "user" to FieldFn { args -> users(args, viewer) },
            "products" to FieldFn { args -> products(args) },
        )
    }

    /** Whether [text] holds the [keyword] (ignoring case); a blank keyword finds nothing. */
    private fun finds(text: Any?, keyword: String) = keyword.isNotBlank() && (text as String?).orEmpty().contains(keyword.trim(), ignoreCase = true)

    /**
     * Moments and articles (of contentType, both when none is asked) whose title or content holds
     * the keyword, a page of [PAGE_SIZE] from the offset startCursor: by relevance (a title that
     * holds it first, then the most mentions, then the newest) or, for sortType CREATED_AT, newest
     * first. A first page of every kind counts as one search of the keyword.
     */
    private fun community(args: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val keyword = (args["keyword"] as String?).orEmpty()
        val from = (args["startCursor"] as String?)?.toIntOrNull() ?: 0
        if (args["contentType"] == null && from == 0 && keyword.isNotBlank()) data.searchCounts.merge(keyword.trim(), 1, Int::plus)
        val types = (args["contentType"] as String?)?.let { setOf(it) } ?: setOf("TEXT", "HTML")
        val newest = compareByDescending<Map<String, Any?>> { (it["createdAt"] as Number).toLong() }
        val found = data.posts.filter { it["contentType"] in types && (finds(it["title"], keyword) || finds(it["content"], keyword)) }
            .sortedWith(if (args["sortType"] == "CREATED_AT") newest else compareByDescending<Map<String, Any?>> { finds(it["title"], keyword) }
                .thenByDescending { (it["content"] as String?).orEmpty().split(keyword.trim(), ignoreCase = true).size }.then(newest))
        val page = found.drop(from).take(PAGE_SIZE)
        return connection("SearchCommunityConnection", page.map { data.publicPost(it, viewer) }, from, found.size)
    }

    /** The users whose nickname holds the keyword, a page of [PAGE_SIZE] from the offset startCursor. */
    private fun users(args: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val keyword = (args["keyword"] as String?).orEmpty()
        val from = (args["startCursor"] as String?)?.toIntOrNull() ?: 0
        val found = data.users.values.filter { finds(it["nickname"], keyword) }
        val page = found.drop(from).take(PAGE_SIZE)
        return connection("SearchUserConnection", page.map { data.publicUser(it["objectId"] as String, viewer) }, from, found.size)
    }

    /** The store's goods whose title holds the keyword, at most limit, as the ads beside a search. */
    private fun products(args: Map<String, Any?>): List<Map<String, Any?>> {
        val keyword = (args["keyword"] as String?).orEmpty()
        return data.goods.filter { finds(it["title"], keyword) }.take((args["limit"] as Number?)?.toInt() ?: PAGE_SIZE).map {
            mapOf("__typename" to "Product", "title" to it["title"], "latestPrice" to it["price"]?.toString(), "productType" to "youzan") + it.filterKeys { key -> key != "price" }
        }
    }

    private fun connection(type: String, nodes: List<Any?>, from: Int, total: Int): Map<String, Any?> = mapOf(
        "__typename" to type,
        "edges" to nodes.mapIndexed { i, node -> mapOf("__typename" to "${type.removeSuffix("Connection")}Edge", "cursor" to "${from + i}", "node" to node) },
        "pageInfo" to mapOf(
            "__typename" to "PageInfo", "startCursor" to "$from", "endCursor" to "${from + nodes.size}",
            "hasNextPage" to (from + nodes.size < total), "hasPreviousPage" to (from > 0),
        ),
    )

    companion object {
        private const val PAGE_SIZE = 10
    }
}
