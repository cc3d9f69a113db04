// Part of the stand-in for the app's own server: the flea market's GraphQL operations. A listing is
// a post of ServerData.posts of contentType FLEA_MARKET (its description is the post's content);
// its comments are kept with the posts' comments, its pictures with the uploaded images.
package stub.server

class FleaMarket(private val data: ServerData) {

    /** The fleaMarket root: its listings (post), its tags and a listing's comments (newComment). */
    fun root(session: String?): Map<String, Any?> {
        val viewer = data.userId(session)
        return mapOf(
            "__typename" to "FleaMarket",
            "post" to FieldFn { args -> posts(args, viewer) },
            "tags" to data.fleaMarketTags.filter { it["isDeleted"] != true && it["isPublished"] != false }
                .sortedBy { (it["rank"] as Number?)?.toInt() ?: 0 }.map { it + ("__typename" to "FleaMarketTag") },
            "newComment" to FieldFn { args -> comments(args, viewer) },
        )
    }

    private fun listing(id: Any?) = data.posts.firstOrNull { it["objectId"] == id && it["contentType"] == TYPE && it["isDeleted"] != true }

    /**
     * Listings, newest first, a page of limit from offset: the asking user's own (isMine, shelved and
     * sold ones too), else those on the shelf and not sold, of the tag asked for (all for none or "").
     */
    private fun posts(args: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val mine = args["isMine"] == true
        if (mine && viewer == null) throw GraphQLError("not signed in")
        val tag = (args["tagId"] as String?).orEmpty()
        val all = data.posts.filter {
            it["contentType"] == TYPE && it["isDeleted"] != true &&
                if (mine) it["userObjectId"] == viewer else it["isHide"] != true && it["isSoldOut"] != true && (tag.isEmpty() || it["tagId"] == tag)
        }.sortedByDescending { (it["createdAt"] as Number).toLong() }
        val from = (args["offset"] as Number?)?.toInt() ?: 0
        val page = all.drop(from).take((args["limit"] as Number?)?.toInt() ?: 10)
        return mapOf(
            "__typename" to "FleaMarketPostConnection", "totalCount" to all.size,
            "edges" to page.mapIndexed { i, post -> mapOf("__typename" to "FleaMarketPostEdge", "cursor" to "${from + i}", "node" to node(post, viewer)) },
            "pageInfo" to pageInfo(from, from + page.size, all.size),
        )
    }

    /** A listing as GraphQL's FleaMarketPost, as [viewer] sees it. */
    private fun node(post: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val images = (post["images"] as List<*>?).orEmpty().map { it as Map<*, *> }
        val tag = data.fleaMarketTags.firstOrNull { it["objectId"] == post["tagId"] }
        return mapOf(
            "__typename" to "FleaMarketPost", "id" to post["objectId"], "objectId" to post["objectId"], "title" to post["title"],
            "description" to post["content"], "price" to post["price"], "contact" to post["contact"], "region" to post["region"],
            "isPostFree" to post["isPostFree"], "isNew" to post["isNew"], "isSoldOut" to post["isSoldOut"], "isHide" to post["isHide"],
            "wearAndTear" to post["wearAndTear"]?.toString(), "createdAt" to post["createdAt"], "updatedAt" to post["updatedAt"],
            "images" to images.map { it + mapOf("__typename" to "Image", "fileId" to it["objectId"]) }, "imageUrls" to images.map { it["url"] },
            "tag" to tag?.let { mapOf("__typename" to "FleaMarketTag", "objectId" to it["objectId"], "name" to it["name"]) },
            "user" to data.publicUser(post["userObjectId"] as String?, viewer),
        )
    }

    /** A listing's top comments, oldest first, a page of limit from offset, each with its replies. */
    private fun comments(args: Map<String, Any?>, viewer: String?): Map<String, Any?> {
        val top = data.comments.filter { it["postObjectId"] == args["postId"] && it["parentObjectId"] == null }
        val from = (args["offset"] as Number?)?.toInt() ?: 0
        val page = top.drop(from).take((args["limit"] as Number?)?.toInt() ?: 10)
        return mapOf(
            "__typename" to "FleaMarketCommentConnection", "totalCount" to top.size,
            "edges" to page.mapIndexed { i, comment ->
                val children = data.comments.filter { it["parentObjectId"] == comment["objectId"] }.map { comment(it, viewer) }
                mapOf("__typename" to "FleaMarketCommentEdge", "cursor" to "${from + i}", "node" to comment(comment, viewer) + ("childComments" to children))
            },
            "pageInfo" to pageInfo(from, from + page.size, top.size),
        )
    }

    /** A comment as GraphQL's FleaMarketComment, as [viewer] sees it. */
    private fun comment(comment: Map<String, Any?>, viewer: String?): Map<String, Any?> = mapOf(
        "__typename" to "FleaMarketComment", "objectId" to comment["objectId"], "content" to comment["content"], "createdAt" to comment["createdAt"],
        "user" to data.publicUser(comment["userObjectId"] as String?, viewer), "replyTo" to data.publicUser(comment["replyToUserObjectId"] as String?, viewer),
        "replyUserName" to data.users[comment["replyToUserObjectId"]]?.get("nickname"),
    )

    private fun pageInfo(from: Int, to: Int, total: Int): Map<String, Any?> = mapOf(
        "__typename" to "PageInfo", "startCursor" to "$from", "endCursor" to "$to", "hasNextPage" to (to < total), "hasPreviousPage" to (from > 0),
    )

    /** The flea market's ads under a listing (postId): the ads for it and those for every post. */
    fun ads(): Map<String, Any?> = mapOf(
        "__typename" to "FleaMarketAd",
        "medias" to FieldFn { args ->
            data.communityAdMedias.filter { it["communityId"] == null || it["communityId"] == args["postId"] }.map { it - "communityId" + ("__typename" to "FleaMarketAdMedia") }
        },
    )

    /**
     * Keeps a comment of the asking user on a listing, or a reply under the top comment that
     * parentCommentId names (a reply's parent stands for its top comment); an empty one is refused.
     */
    fun createComment(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.userId(session) ?: throw GraphQLError("请先登录")
        val post = listing(args["postId"]) ?: throw GraphQLError("帖子不存在")
        if ((args["content"] as String?).isNullOrBlank()) throw GraphQLError("评论内容不能为空")
        val parentId = (args["parentCommentId"] as String?).orEmpty()
        val parent = if (parentId.isEmpty()) null else data.comments.firstOrNull { it["objectId"] == parentId && it["postObjectId"] == post["objectId"] }
            ?: throw GraphQLError("评论不存在")
        val comment = linkedMapOf<String, Any?>(
            "objectId" to data.newId(), "postObjectId" to post["objectId"], "userObjectId" to user, "content" to args["content"],
            "images" to emptyList<Any?>(), "parentObjectId" to parent?.let { it["parentObjectId"] ?: it["objectId"] },
            "replyToUserObjectId" to ((args["replyUserId"] as String?)?.takeIf { it.isNotEmpty() } ?: parent?.get("userObjectId")),
            "createdAt" to System.currentTimeMillis() / 1000,
        )
        data.comments.add(comment)
        return mapOf("__typename" to "CreateFleaMarketCommentResult", "comment" to comment(comment, user))
    }

    /** Deletes a comment the asking user wrote (the listing's seller may delete any on it), with its replies. */
    fun deleteComment(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.userId(session) ?: throw GraphQLError("请先登录")
        val comment = data.comments.firstOrNull { it["objectId"] == args["objectId"] } ?: throw GraphQLError("评论不存在")
        if (comment["userObjectId"] != user && listing(comment["postObjectId"])?.get("userObjectId") != user) throw GraphQLError("只能删除自己的评论")
        data.comments.removeIf { it === comment || it["parentObjectId"] == comment["objectId"] }
        return mapOf("__typename" to "DeleteFleaMarketCommentResult", "isOk" to true)
    }

    /** The uploaded images of the given objectIds, in order, as a post keeps them; ids of no upload are left out. */
    private fun images(ids: Any?): List<Map<String, Any?>> =
        (ids as List<*>?).orEmpty().mapNotNull { id -> data.images[id]?.filterKeys { it in setOf("objectId", "url", "width", "height") } }

    /** A listing's fields as the mutations' arguments give them (description, pictures by upload id, tag, grade). */
    private fun fields(args: Map<String, Any?>): Map<String, Any?> = args.filterKeys { it in EDITABLE }.mapKeys { (key, _) ->
        when (key) { "description" -> "content"; else -> key }
    }.mapValues { (key, value) ->
        when (key) { "images" -> images(value); "wearAndTear" -> (value as Number?)?.toInt(); else -> value }
    }

    /** Keeps a new listing of the asking user; one with neither title nor description, or with no price, is refused. */
    fun createPost(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.userId(session) ?: throw GraphQLError("请先登录")
        if ((args["title"] as String?).isNullOrBlank() && (args["description"] as String?).isNullOrBlank()) throw GraphQLError("请填写商品描述")
        if (args["price"] == null) throw GraphQLError("请填写价格")
        val post = data.addPost(user, mapOf("contentType" to TYPE, "isSoldOut" to false, "isHide" to false) + fields(args))
        return mapOf("__typename" to "CreateFleaMarketPostResult", "post" to node(post, user))
    }

    /** Changes the asking user's listing: the fields given (a shelf or sold state, an edit); isDeleted takes it away. */
    fun updatePost(args: Map<String, Any?>, session: String?): Map<String, Any?> {
        val user = data.userId(session) ?: throw GraphQLError("请先登录")
        val post = listing(args["objectId"]) ?: throw GraphQLError("帖子不存在")
        if (post["userObjectId"] != user) throw GraphQLError("只能修改自己的帖子")
        post.putAll(fields(args.filterValues { it != null }))
        args["isDeleted"]?.let { post["isDeleted"] = it }
        post["updatedAt"] = System.currentTimeMillis() / 1000
        return mapOf("__typename" to "UpdateFleaMarketPostResult", "post" to node(post, user))
    }

    companion object {
        /** The contentType of a flea-market listing among the posts. */
        const val TYPE = "FLEA_MARKET"

        /** The arguments of a listing's mutations that are its fields. */
        private val EDITABLE = setOf(
            "title", "description", "price", "contact", "region", "images", "isPostFree", "isNew", "tagId", "wearAndTear", "isSoldOut", "isHide",
        )
    }
}
