// Part of the stand-in for the app's own server: the REST endpoints the app's jobs call on
// main-api.example, answered from ServerData. The station and route endpoints are the signed and
// encrypted ones: a request carries timestamp and sign (the MD5 of its method, path, sorted query and
// the salt), and its answer is {"data": base64(AES/CBC/PKCS5(json))} keyed by the sign, whose first
// 16 characters are the IV.
package stub.server

import cn.leancloud.im.v2.AVIMMessage
import cn.leancloud.im.v2.InMemoryServer
import cn.leancloud.im.v2.messages.AVIMTextMessage
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppRest(private val data: ServerData) {

    fun answer(request: Request): Response? = when {
        request.method == "GET" && request.path == "/api/v1/stations" -> signed(request) { allStations(it) }
        request.method == "GET" && request.path == "/api/v1/stations/sc" -> signed(request) { scStations(it) }
        request.method == "GET" && request.path.startsWith("/api/v1/stations/") -> signed(request) { station(it) }
        request.method == "GET" && request.path == "/api/v1/community/tags" -> Response.json(communityTags())
        request.at("GET /api/v1/communities/*") -> community(request)
        request.at("POST /api/v1/communities") -> createCommunity(request)
        request.at("DELETE /api/v1/communities/*") -> deleteCommunity(request)
        request.at("POST /api/v1/communities/*/like") -> likeCommunity(request, true)
        request.at("DELETE /api/v1/communities/*/like") -> likeCommunity(request, false)
        request.at("POST /api/v1/communities/*/comments") -> postComment(request)
        request.at("DELETE /api/v1/communities/*/comments/*") -> deleteComment(request)
        request.at("POST /api/v1/communities/*/comments/*/like") -> likeComment(request, true)
        request.at("DELETE /api/v1/communities/*/comments/*/like") -> likeComment(request, false)
        request.at("POST /api/v1/collections") -> collect(request, true)
        request.at("POST /api/v1/collections/remove") -> collect(request, false)
        request.at("POST /api/v1/users/*/followings") -> follow(request, true)
        request.at("POST /api/v1/users/*/followings/remove") -> follow(request, false)
        request.at("GET /api/v1/drafts") -> drafts(request)
        request.at("POST /api/v1/drafts") -> saveDraft(request, null)
        request.at("PUT /api/v1/drafts/*") -> saveDraft(request, request.part(3))
        request.at("GET /api/v1/users/*/followers") -> followers(request)
        request.at("GET /api/v1/users/*/followings") -> followings(request)
        request.method == "GET" && request.path == "/api/v1/communities" -> Response.json(communities(request))
        request.method == "GET" && CACHE.matches(request.path) -> Response.json(mapOf("response" to data.vehicleCaches[vin(request)]))
        request.method == "PUT" && CACHE.matches(request.path) -> Response.json(storeVehicleCache(request))
        request.method == "GET" && request.path.startsWith("/api/v1/users/") -> userInfo(request)
        request.method == "GET" && request.path == "/api/v1/search/hot_keywords" -> Response.json(hotKeywords())
        request.method == "PUT" && request.path == "/api/v1/account" -> signedIn(request) { updateAccount(request, it) }
        request.method == "PUT" && request.path == "/api/v1/account/interest_cars" -> signedIn(request) { updateInterestCars(request, it) }
        request.method == "GET" && request.path == "/api/v1/charging/nearby" -> Response.json(nearbyChargingSites(request))
        request.method == "POST" && request.path == "/api/v1/map/search_tips" -> Response.json(searchTips(request))
        request.method == "GET" && request.path == "/api/v1/notifications" -> signedIn(request) { notifications(request, it) }
        request.method == "POST" && request.path == "/api/v1/notifications/read" -> signedIn(request) { readNotifications(it) }
        request.at("GET /api/v1/private_messages") -> signedIn(request) { privateMessages(request, it) }
        request.method == "GET" && request.path == "/api/v1/blacklist" -> signedIn(request) { blacklist(it) }
        request.method == "POST" && request.path.startsWith("/api/v1/blacklist/") -> signedIn(request) { block(request, it) }
        request.method == "DELETE" && request.path.startsWith("/api/v1/blacklist/") -> signedIn(request) { unblock(request, it) }
        request.method == "POST" && request.path == "/api/v1/route/plan" -> route(request) { Routes(data).plan(it) }
        request.method == "POST" && request.path == "/api/v1/route/way_point" -> route(request) { Routes(data).wayPoint(it) }
        request.at("GET /api/v1/wechat/qrcode") -> wechatAlerts(request, unbind = false)
        request.at("POST /api/v1/wechat/unbind") -> wechatAlerts(request, unbind = true)
        request.at("GET /api/v1/service_stations") -> signed(request) { serviceStations(it) }
        request.method == "GET" && request.path == "/api/v1/community/categories" -> Response.json(communityCategories(request))
        request.method == "GET" && request.path == "/api/v1/collections" -> signedIn(request) { collections(request, it) }
        request.method == "GET" && request.path == "/api/v1/comments" -> signedIn(request) { myComments(request, it) }
        else -> null
    }

    /** A signed route request answered by the planner; refused (422) when no chargers make the drive possible. */
    private fun route(request: Request, plan: (Map<*, *>) -> Map<String, Any?>): Response = try {
        signed(request) { plan(it.json() as Map<*, *>) }
    } catch (e: Routes.NoRoute) {
        Response.json(mapOf("code" to 422, "msg" to e.message), 422)
    }

    /** The map search's input tips for the keyword, as AMap's input-tips answer gives them. */
    private fun searchTips(request: Request): Map<String, Any?> {
        val tips = Places(data).tips((request.json() as Map<*, *>?)?.get("keyword") as String?)
        return mapOf("count" to tips.size, "info" to "OK", "infocode" to "10000", "status" to "1", "tips" to tips)
    }

    /** The live stall counts of the stations with stalls within NEARBY_KM of the point asked about. */
    private fun nearbyChargingSites(request: Request): List<Map<String, Any?>> {
        val latitude = request.query["latitude"]!!.toDouble()
        val longitude = request.query["longitude"]!!.toDouble()
        return data.stations.filter {
            it["total_stalls"] != null && kilometres(latitude, longitude, (it["latitude"] as Number).toDouble(), (it["longitude"] as Number).toDouble()) <= NEARBY_KM
        }.map {
            mapOf(
                "total_stalls" to it["total_stalls"], "available_stalls" to (it["available_stalls"] ?: 0),
                "site_closed" to (it["site_closed"] == true), "nid" to it["nid"], "location_id" to it["objectId"], "title" to it["title"],
            )
        }
    }

    /**
     * The stations when any changed after the client's last pull (the marker it was last sent; every one on the
     * first), none otherwise: the client replaces its list with a non-empty answer. And the newest change.
     */
    private fun allStations(request: Request): Map<String, Any?> {
        val since = request.query["updated_at"].orEmpty()
        return mapOf(
            "count" to data.stations.size,
            "updatedAt" to (data.stations.maxOfOrNull { it["updatedAt"] as String? ?: "" } ?: since),
            "stations" to changedSince(data.stations, since).map { it - "updatedAt" },
        )
    }

    private fun scStations(request: Request): Map<String, Any?> {
        val closedOnly = request.query["closed_only"] == "true"
        return mapOf(
            "stations" to data.stations
                .filter { it["location_type"] == "sc" && (!closedOnly || it["site_closed"] == true) }
                .map { it - "updatedAt" }
        )
    }

    /** One station by its objectId; null when there is none (or it is closed and closed ones weren't asked for). */
    private fun station(request: Request): Map<String, Any?>? {
        val id = request.path.removePrefix("/api/v1/stations/")
        return data.stations.firstOrNull { it["objectId"] == id }
            ?.takeIf { request.query["with_closed"] == "true" || it["site_closed"] != true }
            ?.let { it - "updatedAt" }
    }

    /** Every tag, pinned ones first, then by rank; one page holds them all. */
    private fun communityTags(): Map<String, Any?> {
        val tags = data.communityTags.sortedWith(
            compareByDescending<Map<String, Any?>> { it["isPinned"] == true }.thenBy { (it["rank"] as Number?)?.toInt() ?: 0 }
        )
        return mapOf(
            "hasNext" to false, "nextPage" to 0, "nextPageCursor" to "", "pageIndex" to 0,
            "pageSize" to tags.size, "results" to tags, "totalSize" to tags.size,
        )
    }

    /** The community's guides: the posts filed under a category, newest first, a page of page_size from page_index (from 1). */
    private fun communityCategories(request: Request): Map<String, Any?> {
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val guides = data.posts.filter { it["category"] != null }.sortedByDescending { (it["createdAt"] as Number).toLong() }
        val page = guides.drop((index - 1) * size).take(size)
        return mapOf("pageSize" to size, "pageIndex" to index, "totalSize" to guides.size, "hasNext" to (index * size < guides.size),
            "results" to page.map { data.restPost(it, request.viewer()) })
    }

    /** The most searched keywords, most searched first; "default" while nothing has been searched. */
    private fun hotKeywords(): Map<String, Any?> {
        val top = data.searchCounts.entries.sortedByDescending { it.value }.take(HOT_KEYWORDS)
        return mapOf("default" to top.isEmpty(), "results" to top.map { mapOf("q" to it.key, "score" to it.value) })
    }

    /** The asking user's answer; 401 when the session names nobody. */
    private fun signedIn(request: Request, answer: (MutableMap<String, Any?>) -> Any?): Response =
        data.user(request.header(AppGraphQL.SESSION_HEADER))?.let { Response.json(answer(it)) }
            ?: Response.json(mapOf("error" to "not signed in"), 401)

    /** Keeps the profile fields the request gives (blank ones are left as they were); a nickname fills the profile. */
    @Suppress("UNCHECKED_CAST")
    private fun updateAccount(request: Request, user: MutableMap<String, Any?>): Map<String, Any?> {
        val body = request.json() as? Map<String, Any?> ?: emptyMap()
        for (name in listOf("avatarUrl", "nickname", "signature")) {
            (body[name] as String?)?.takeIf { it.isNotBlank() }?.let { user[name] = it }
        }
        (body["region"] as Map<String, Any?>?)?.let { user["region"] = it + ("__typename" to "Region") }
        if (!(user["nickname"] as String?).isNullOrBlank()) user["isProfileFilled"] = true
        return user
    }

    /** Keeps the cars the user is interested in, as given. */
    private fun updateInterestCars(request: Request, user: MutableMap<String, Any?>): Map<String, Any?> {
        user["fancyVehicles"] = (request.json() as? Map<*, *>)?.get("fancyVehicles")
        return mapOf("fancyVehicles" to user["fancyVehicles"])
    }

    private fun vin(request: Request) = CACHE.matchEntire(request.path)!!.groupValues[1]

    /** Keeps the state of a vehicle the app sends (its "data") as the vin's last known state. */
    private fun storeVehicleCache(request: Request): Map<String, Any?> {
        data.vehicleCaches[vin(request)] = (request.json() as Map<*, *>?)?.get("data")
        return mapOf("ok" to true)
    }

    /** A user by objectId, in the REST shape of a user, with the account flags under their REST names and whether their carmaker account is bound. */
    private fun userInfo(request: Request): Response {
        val id = request.path.removePrefix("/api/v1/users/")
        val user = data.users[id] ?: return Response.notFound(request)
        return Response.json(user + mapOf(
            "isBindWechat" to (user["isWechatBound"] == true),
            "isBindMobilePhone" to (user["mobilePhoneVerified"] == true),
            "infoFilled" to (user["isProfileFilled"] == true),
            "isTeslaAuthBound" to (id in data.teslaTokens),
            "isTeslaAuthBoundNoVehicleCheck" to (id in data.teslaTokens),
            "ownerCertified" to (id in data.usingVehicles),
            "level" to mapOf("icon" to (user["level"] as Map<*, *>?)?.get("icon")),
        ))
    }

    /** The signed-in user's notifications of the asked types (comma-separated), newest first, with who made each and the post. */
    private fun notifications(request: Request, user: Map<String, Any?>): List<Map<String, Any?>> {
        val types = request.query["types"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        return data.notifications.filter { it["toUser"] == user["objectId"] && it["type"] in types }.reversed().map {
            it - listOf("toUser", "read") + mapOf(
                "fromUser" to data.restUser(it["fromUser"] as String?, user["objectId"] as String?),
                "community" to post(it["community"] as String? ?: "")?.let { post -> data.restPost(post, user["objectId"] as String?) },
            )
        }
    }

    /**
     * The signed-in user's latest private messages, at most limit, from the IM server's conversations:
     * the other user's id, the time (ms) and text of the last message, and whether the user has read it.
     */
    private fun privateMessages(request: Request, user: Map<String, Any?>): List<Map<String, Any?>> =
        InMemoryServer.INSTANCE.chatsOf(user["objectId"] as String).take(request.query["limit"]?.toIntOrNull() ?: 5).map {
            val last = it["lastMessage"] as AVIMMessage
            mapOf("userId" to it["with"], "time" to last.timestamp.toString(), "lastMsg" to ((last as? AVIMTextMessage)?.text ?: ""), "isRead" to it["read"])
        }

    /** Marks all the signed-in user's notifications read. */
    private fun readNotifications(user: Map<String, Any?>): Map<String, Any?> {
        data.notifications.filter { it["toUser"] == user["objectId"] }.forEach { it["read"] = true }
        return mapOf("isOk" to true)
    }

    /** The users the signed-in user blocked, each with the blocked user in the REST shape of a user. */
    private fun blacklist(user: Map<String, Any?>): List<Map<String, Any?>> =
        data.blacklist.filter { it["user"] == user["objectId"] }.map { it - "user" + ("blackedUser" to data.restUser(it["blackedUser"] as String?, user["objectId"] as String?)) }

    /** The signed-in user blocks the user the path names (once). */
    private fun block(request: Request, user: Map<String, Any?>): Map<String, Any?> {
        val blocked = request.path.removePrefix("/api/v1/blacklist/")
        if (data.blacklist.none { it["user"] == user["objectId"] && it["blackedUser"] == blocked }) {
            data.blacklist.add(linkedMapOf(
                "objectId" to java.util.UUID.randomUUID().toString(), "user" to user["objectId"], "blackedUser" to blocked,
                "createdAt" to java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            ))
        }
        return mapOf("isOk" to true)
    }

    /** The signed-in user unblocks the user the path names. */
    private fun unblock(request: Request, user: Map<String, Any?>): Map<String, Any?> {
        val blocked = request.path.removePrefix("/api/v1/blacklist/")
        data.blacklist.removeAll { it["user"] == user["objectId"] && it["blackedUser"] == blocked }
        return mapOf("isOk" to true)
    }

    /** Whether the request is "METHOD /path" with any segment in place of each "*". */
    private fun Request.at(route: String): Boolean {
        val (method, pattern) = route.split(' ')
        val want = pattern.trim('/').split('/')
        val parts = path.trim('/').split('/')
        return this.method == method && want.size == parts.size && want.indices.all { want[it] == "*" || want[it] == parts[it] }
    }

    /** The path's segment [index] ("api" is 0). */
    private fun Request.part(index: Int): String = path.trim('/').split('/')[index]

    private fun Request.viewer(): String? = data.userId(header(AppGraphQL.SESSION_HEADER))

    @Suppress("UNCHECKED_CAST")
    private fun Request.body(): Map<String, Any?> = json() as? Map<String, Any?> ?: emptyMap()

    private fun error(status: Int, message: String) = Response.json(mapOf("code" to status * 100 + 1, "error" to message), status)

    private fun post(id: String) = data.posts.firstOrNull { it["objectId"] == id }

    /** The uploaded images of the given objectIds, in order; ids of no upload are left out. */
    private fun images(ids: Any?): List<Map<String, Any?>> =
        (ids as List<*>?).orEmpty().mapNotNull { data.images[it]?.let { image -> image.filterKeys { it in IMAGE_FIELDS } } }

    /** One post by objectId, as the asking user sees it; each read counts. */
    private fun community(request: Request): Response {
        val post = post(request.part(3)) ?: return error(404, "帖子不存在")
        post["reads"] = ((post["reads"] as Number?)?.toInt() ?: 0) + 1
        return Response.json(data.restPost(post, request.viewer()))
    }

    /**
     * Keeps a new moment or article of the asking user, with its uploaded images, tags, place, mentions
     * and votes; a draft it was written from is used up. A draftId naming the user's own post
     * publishes the edit of that post.
     */
    private fun createCommunity(request: Request): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val body = request.body()
        if ((body["content"] as String?).isNullOrBlank() && (body["images"] as List<*>?).isNullOrEmpty() && (body["videos"] as List<*>?).isNullOrEmpty()) {
            return error(400, "内容不能为空")
        }
        post(body["draftId"] as String? ?: "")?.takeIf { it["userObjectId"] == user }?.let { edited ->
            edited["title"] = body["title"] ?: ""
            edited["content"] = body["content"]
            images(listOfNotNull(body["coverImage"])).firstOrNull()?.let { edited["coverImage"] = it }
            edited["tags"] = body["tags"] ?: emptyList<Any?>()
            edited["updatedAt"] = System.currentTimeMillis() / 1000
            data.drafts.removeIf { it["objectId"] == edited["objectId"] }
            return Response.json(data.restPost(edited, user))
        }
        val post = data.addPost(user, mapOf(
            "contentType" to (body["contentType"] ?: "TEXT"), "title" to (body["title"] ?: ""), "content" to (body["content"] ?: ""),
            "images" to images(body["images"]), "coverImage" to images(listOfNotNull(body["coverImage"])).firstOrNull(),
            "videos" to (body["videos"] as List<*>?).orEmpty().map { mapOf("objectId" to it, "coverImageUrl" to "") },
            "tags" to (body["tags"] ?: emptyList<Any?>()), "region" to body["region"], "refers" to (body["refers"] ?: emptyList<Any?>()),
            "voteIds" to (body["vote_ids"] ?: emptyList<Any?>()), "topics" to (body["topics"] ?: emptyList<Any?>()),
        ))
        (post["voteIds"] as List<*>).forEach { id -> data.votes.firstOrNull { it["objectId"] == id }?.set("communityId", post["objectId"]) }
        body["draftId"]?.let { id -> data.drafts.removeIf { it["objectId"] == id && it["userObjectId"] == user } }
        return Response.json(data.restPost(post, user))
    }

    /** Deletes a post of the asking user (an admin may delete any), with its comments. */
    private fun deleteCommunity(request: Request): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val post = post(request.part(3)) ?: return error(404, "帖子不存在")
        if (post["userObjectId"] != user && "socialAdmin" !in (data.users[user]?.get("roles") as List<*>?).orEmpty()) return error(403, "只能删除自己的帖子")
        data.posts.remove(post)
        data.comments.removeIf { it["postObjectId"] == post["objectId"] }
        data.collections.values.forEach { it.remove(post["objectId"]) }
        return Response.json(mapOf("objectId" to post["objectId"]))
    }

    /** Adds or takes back the asking user's like of a post. */
    private fun likeCommunity(request: Request, like: Boolean): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val post = post(request.part(3)) ?: return error(404, "帖子不存在")
        val likers = data.likes.getOrPut(post["objectId"] as String) { LinkedHashSet() }
        if (like && likers.add(user)) data.notify(post["userObjectId"] as String, user, 6, post["objectId"] as String?)
        if (!like) likers.remove(user)
        return Response.json(mapOf("likeCount" to likers.size, "isLike" to like))
    }

    /** Keeps a comment of the asking user on a post, or a reply when replyTo names a comment of it; an empty one is refused. */
    private fun postComment(request: Request): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val post = post(request.part(3)) ?: return error(404, "帖子不存在")
        val body = request.body()
        val images = images(body["images"])
        if ((body["content"] as String?).isNullOrBlank() && images.isEmpty()) return error(400, "评论内容不能为空")
        val replied = body["replyTo"]?.let { id -> data.comments.firstOrNull { it["objectId"] == id && it["postObjectId"] == post["objectId"] } }
        if (body["replyTo"] != null && replied == null) return error(404, "评论不存在")
        val comment = linkedMapOf<String, Any?>(
            "objectId" to data.newId(), "postObjectId" to post["objectId"], "userObjectId" to user, "content" to (body["content"] ?: ""),
            "images" to images, "parentObjectId" to replied?.let { it["parentObjectId"] ?: it["objectId"] },
            "replyToUserObjectId" to (replied?.get("userObjectId") ?: body["replyUser"]), "createdAt" to System.currentTimeMillis() / 1000,
        )
        data.comments.add(comment)
        val said = mapOf("communityId" to post["objectId"], "commentContent" to comment["content"], "commentId" to comment["objectId"], "parentContent" to replied?.get("content"))
        if (replied == null) data.notify(post["userObjectId"] as String, user, 2, post["objectId"] as String?, said)
        else data.notify(replied["userObjectId"] as String, user, 3, post["objectId"] as String?, said)
        return Response.json(data.restComment(comment, user))
    }

    /** Deletes a comment the asking user wrote (the post's author may delete any on it), with its replies. */
    private fun deleteComment(request: Request): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val comment = data.comments.firstOrNull { it["objectId"] == request.part(5) && it["postObjectId"] == request.part(3) } ?: return error(404, "评论不存在")
        if (comment["userObjectId"] != user && post(request.part(3))?.get("userObjectId") != user) return error(403, "只能删除自己的评论")
        data.comments.removeIf { it === comment || it["parentObjectId"] == comment["objectId"] }
        return Response.json(mapOf("objectId" to comment["objectId"]))
    }

    /** Adds or takes back the asking user's like of a comment. */
    private fun likeComment(request: Request, like: Boolean): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val comment = data.comments.firstOrNull { it["objectId"] == request.part(5) } ?: return error(404, "评论不存在")
        val likers = data.likes.getOrPut(comment["objectId"] as String) { LinkedHashSet() }
        if (like && likers.add(user)) data.notify(comment["userObjectId"] as String, user, 7, comment["postObjectId"] as String?, mapOf("commentContent" to comment["content"], "commentId" to comment["objectId"]))
        if (!like) likers.remove(user)
        return Response.json(mapOf("likeCount" to likers.size, "isLike" to like))
    }

    /** Adds a moment (communityId) or article (articleId) to the asking user's collection, or takes it out. */
    private fun collect(request: Request, add: Boolean): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val body = request.body()
        val id = (body["communityId"] ?: body["articleId"]) as String? ?: return error(400, "没有要收藏的内容")
        post(id) ?: return error(404, "帖子不存在")
        val collected = data.collections.getOrPut(user) { LinkedHashSet() }
        if (add) collected.add(id) else collected.remove(id)
        return Response.json(mapOf("isCollected" to add))
    }

    /** The user of the path (the asking one) starts or stops following the user uid. */
    private fun follow(request: Request, follow: Boolean): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        if (request.part(3) != user) return error(403, "只能修改自己的关注")
        val uid = request.body()["uid"] as String? ?: return error(400, "没有要关注的用户")
        data.users[uid] ?: return error(404, "用户不存在")
        if (uid == user) return error(400, "不能关注自己")
        val followed = data.follows.getOrPut(user) { LinkedHashSet() }
        if (follow && followed.add(uid)) data.notify(uid, user, 4)
        if (!follow) followed.remove(uid)
        return Response.json(mapOf("isFollowing" to follow))
    }

    /** The users who follow the user of the path, a page of page_size from page_index (from 1). */
    private fun followers(request: Request): Response {
        val id = request.part(3)
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val followers = data.follows.filterValues { id in it }.keys.toList()
        return Response.json(followers.drop((index - 1) * size).take(size).mapNotNull { data.restUser(it, request.viewer()) })
    }

    /** The users the user of the path follows, a page of page_size from page_index (from 1), as the asking user sees them. */
    private fun followings(request: Request): Response {
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val followed = data.follows[request.part(3)].orEmpty().toList()
        return Response.json(followed.drop((index - 1) * size).take(size).mapNotNull { data.restUser(it, request.viewer()) })
    }

    /** The posts of the asked user, newest first, a page of page_size (15) from page_index (from 1), as the asking user sees them. */
    private fun communities(request: Request): List<Map<String, Any?>> {
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val posts = data.posts.filter { request.query["user"] == null || it["userObjectId"] == request.query["user"] }
            .sortedByDescending { (it["createdAt"] as Number).toLong() }
        return posts.drop((index - 1) * size).take(size).map { data.restPost(it, request.viewer()) }
    }

    /** The posts the signed-in user collected, last collected first, a page of page_size from page_index (from 1). */
    private fun collections(request: Request, user: Map<String, Any?>): List<Map<String, Any?>> {
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val viewer = user["objectId"] as String
        return data.collections[viewer].orEmpty().reversed().mapNotNull { id -> post(id) }.drop((index - 1) * size).take(size)
            .map { mapOf("objectId" to it["objectId"], "createdAt" to it["createdAt"], "community" to data.restPost(it, viewer)) }
    }

    /** The comments the signed-in user wrote, newest first, each with its post, a page of page_size from page_index (from 1). */
    private fun myComments(request: Request, user: Map<String, Any?>): List<Map<String, Any?>> {
        val size = request.query["page_size"]?.toIntOrNull() ?: 20
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val viewer = user["objectId"] as String
        return data.comments.filter { it["userObjectId"] == viewer }.reversed().drop((index - 1) * size).take(size)
            .map { data.restComment(it, viewer) + ("community" to post(it["postObjectId"] as String)?.let { post -> data.restPost(post, viewer) }) }
    }

    /** The asking user's drafts, last changed first, a page of page_size from page_index (from 1). */
    private fun drafts(request: Request): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val size = request.query["page_size"]?.toIntOrNull() ?: 15
        val index = request.query["page_index"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val mine = data.drafts.filter { it["userObjectId"] == user }.sortedByDescending { (it["updatedAt"] as Number).toLong() }
        val page = mine.drop((index - 1) * size).take(size)
        return Response.json(mapOf(
            "totalSize" to mine.size, "pageIndex" to index, "pageSize" to size, "hasNext" to (index * size < mine.size),
            "nextPageIndex" to index + 1, "pageCursor" to 0, "nextPageCursor" to 0, "results" to page.map { it - "userObjectId" },
        ))
    }

    /** Keeps a new draft of the asking user, or changes their draft [id] (a draft of their post [id] when they edit it); answers it as kept. */
    private fun saveDraft(request: Request, id: String?): Response {
        val user = request.viewer() ?: return error(401, "请先登录")
        val body = request.body()
        val now = System.currentTimeMillis() / 1000
        val draft = if (id == null) {
            linkedMapOf<String, Any?>("objectId" to data.newId(), "userObjectId" to user, "createdAt" to now).also { data.drafts.add(it) }
        } else {
            data.drafts.firstOrNull { it["objectId"] == id && it["userObjectId"] == user }
                ?: post(id)?.takeIf { it["userObjectId"] == user }?.let { post ->
                    linkedMapOf<String, Any?>("objectId" to id, "userObjectId" to user, "createdAt" to post["createdAt"]).also { data.drafts.add(it) }
                }
                ?: return error(404, "草稿不存在")
        }
        draft["title"] = body["title"] ?: ""
        draft["content"] = body["content"] ?: ""
        draft["coverImage"] = images(listOfNotNull(body["coverImage"])).firstOrNull()
        draft["updatedAt"] = now
        return Response.json(draft - "userObjectId")
    }

    /**
     * The carmaker's service centres, stores and body shops (ServiceStationBean's shape), as
     * ApiResults: stores that are nothing else only with show_store, the charging piles only with show_charge.
     */
    private fun serviceStations(request: Request): Map<String, Any?> {
        val stores = request.query["show_store"] == "true"
        val shown = data.serviceStations.filter { stores || it["location_type"] != listOf("store") }
            .map { if (request.query["show_charge"] == "true") it else it + mapOf("ac_pile" to 0, "dc_pile" to 0) }
        return mapOf("code" to 0, "msg" to "ok", "data" to shown)
    }

    private fun signed(request: Request, answer: (Request) -> Any?): Response {
        val sign = request.query["sign"] ?: return Response.json(mapOf("error" to "unsigned"), 403)
        if (sign != sign(request)) return Response.json(mapOf("error" to "bad sign"), 403)
        return Response.json(mapOf("data" to encrypt(Json.write(answer(request)), sign)))
    }

    /**
     * The signed-in owner's WeChat alerts (a vehicle in use needed): the code whose QR a WeChat account
     * scans to follow the vehicle's alerts, and whether any follows; [unbind] first lets every follower go.
     */
    private fun wechatAlerts(request: Request, unbind: Boolean): Response {
        val userId = data.userId(request.header(AppGraphQL.SESSION_HEADER)) ?: return Response.json(mapOf("error" to "not signed in"), 401)
        if (userId !in data.usingVehicles) return Response.json(mapOf("code" to 400, "msg" to "没有在用的车辆"), 400)
        val alerts = data.wechatAlerts.getOrPut(userId) { linkedMapOf("linkCode" to java.util.UUID.randomUUID().toString().take(8), "followers" to LinkedHashSet<String>()) }
        @Suppress("UNCHECKED_CAST") val followers = alerts["followers"] as MutableSet<String>
        if (unbind) followers.clear()
        return Response.json(mapOf("qrticket" to "ticket-${alerts["linkCode"]}", "linkCode" to alerts["linkCode"], "isBound" to followers.isNotEmpty(), "hasBind" to followers.isNotEmpty()))
    }

    companion object {
        private val IMAGE_FIELDS = setOf("objectId", "url", "width", "height")

        /**
         * [stations] when any changed ("updatedAt", ISO-8601) after [since] (ISO-8601 or epoch ms; empty
         * before the first pull), else none.
         */
        fun changedSince(stations: List<Map<String, Any?>>, since: String): List<Map<String, Any?>> {
            if (since.isEmpty()) return stations
            val after = since.toLongOrNull()?.let { Instant.ofEpochMilli(it) } ?: Instant.parse(since)
            return if (stations.any { Instant.parse(it["updatedAt"] as String).isAfter(after) }) stations else emptyList()
        }

        private const val NEARBY_KM = 50.0

        /** The great-circle distance between two points, in km. */
        fun kilometres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = Math.sin(dLat / 2).let { it * it } +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
            return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        }

        private const val SALT = "SIGN_SALT_PLACEHOLDER"
        private const val HOT_KEYWORDS = 10
        private val CACHE = Regex("/api/v1/vehicles/([^/]+)/cache")

        fun sign(request: Request): String {
            val query = request.query.filterKeys { it != "sign" }.toSortedMap()
                .entries.joinToString("&") { (k, v) -> "$k=$v" }
            return md5("${request.method}${request.path}?$query$SALT")
        }

        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun encrypt(text: String, key: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key.toByteArray(), "AES"),
                IvParameterSpec(key.substring(0, 16).toByteArray())
            )
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
        }
    }
}
