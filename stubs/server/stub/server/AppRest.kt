// Part of the stand-in for the app's own server: the REST endpoints the app's jobs call on
// main-api.example, answered from ServerData. The station and route endpoints are the signed and
// encrypted ones: a request carries timestamp and sign (the MD5 of its method, path, sorted query and
// the salt), and its answer is {"data": base64(AES/CBC/PKCS5(json))} keyed by the sign, whose first
// 16 characters are the IV.
package stub.server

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
        request.method == "GET" && request.path == "/api/v1/blacklist" -> signedIn(request) { blacklist(it) }
        request.method == "POST" && request.path.startsWith("/api/v1/blacklist/") -> signedIn(request) { block(request, it) }
        request.method == "DELETE" && request.path.startsWith("/api/v1/blacklist/") -> signedIn(request) { unblock(request, it) }
        else -> null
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
     * The stations when any changed after the client's last pull (its time in ms; every one on the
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

    /** A user by objectId, in the REST shape of a user, with whether their carmaker account is bound. */
    private fun userInfo(request: Request): Response {
        val id = request.path.removePrefix("/api/v1/users/")
        val user = data.users[id] ?: return Response.notFound(request)
        return Response.json(user.filterKeys { it in listOf("objectId", "avatarUrl", "nickname") } + mapOf(
            "infoFilled" to user["isProfileFilled"],
            "isBindMobilePhone" to (user["mobilePhoneNumber"] != null),
            "isTeslaAuthBound" to (id in data.teslaTokens),
            "isTeslaAuthBoundNoVehicleCheck" to (id in data.teslaTokens),
            "level" to mapOf("icon" to (user["level"] as Map<*, *>?)?.get("icon")),
        ))
    }

    /** The signed-in user's notifications of the asked types (comma-separated), newest first, with who made each and the post. */
    private fun notifications(request: Request, user: Map<String, Any?>): List<Map<String, Any?>> {
        val types = request.query["types"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        return data.notifications.filter { it["toUser"] == user["objectId"] && it["type"] in types }.reversed().map {
            it - listOf("toUser", "read") + mapOf(
                "fromUser" to data.users[it["fromUser"]],
                "community" to null,
            )
        }
    }

    /** Marks all the signed-in user's notifications read. */
    private fun readNotifications(user: Map<String, Any?>): Map<String, Any?> {
        data.notifications.filter { it["toUser"] == user["objectId"] }.forEach { it["read"] = true }
        return mapOf("isOk" to true)
    }

    /** The users the signed-in user blocked, each with the blocked user in the REST shape of a user. */
    private fun blacklist(user: Map<String, Any?>): List<Map<String, Any?>> =
        data.blacklist.filter { it["user"] == user["objectId"] }.map { it - "user" + ("blackedUser" to data.users[it["blackedUser"]]) }

    /** The signed-in user blocks the user the path names (once). */
    private fun block(request: Request, user: Map<String, Any?>): Map<String, Any?> {
        val blocked = request.path.removePrefix("/api/v1/blacklist/")
        if (data.blacklist.none { it["user"] == user["objectId"] && it["blackedUser"] == blocked }) {
            data.blacklist.add(linkedMapOf(
                "objectId" to java.util.UUID.randomUUID().toString(), "user" to user["objectId"], "blackedUser" to blocked,
                "createdAt" to java.time.LocalDateTime.now().withNano(0).toString(),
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

    private fun signed(request: Request, answer: (Request) -> Any?): Response {
        val sign = request.query["sign"] ?: return Response.json(mapOf("error" to "unsigned"), 403)
        if (sign != sign(request)) return Response.json(mapOf("error" to "bad sign"), 403)
        return Response.json(mapOf("data" to encrypt(Json.write(answer(request)), sign)))
    }

    companion object {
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
