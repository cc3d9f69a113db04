// Part of the stand-in for the app's own server: the REST endpoints the app's jobs call on
// main-api.example, answered from ServerData. The station and route endpoints are the signed and
// encrypted ones: a request carries timestamp and sign (the MD5 of its method, path, sorted query and
// the salt), and its answer is {"data": base64(AES/CBC/PKCS5(json))} keyed by the sign, whose first
// 16 characters are the IV.
package stub.server

import java.security.MessageDigest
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
        request.method == "GET" && request.path == "/api/v1/search/hot_keywords" -> Response.json(hotKeywords())
        request.method == "PUT" && request.path == "/api/v1/account" -> signedIn(request) { updateAccount(request, it) }
        request.method == "PUT" && request.path == "/api/v1/account/interest_cars" -> signedIn(request) { updateInterestCars(request, it) }
        request.method == "GET" && USER_PATH.matches(request.path) -> Response.json(userInfo(request))
        else -> null
    }

    /** Stations changed after the client's last pull (all of them on the first), and the newest change. */
    private fun allStations(request: Request): Map<String, Any?> {
        val since = request.query["updated_at"].orEmpty()
        val changed = data.stations.filter { (it["updatedAt"] as String? ?: "") > since }
        return mapOf(
            "count" to data.stations.size,
            "updatedAt" to (data.stations.maxOfOrNull { it["updatedAt"] as String? ?: "" } ?: since),
            "stations" to changed.map { it - "updatedAt" },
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

    /** A user's profile in the REST shape of a user, with the account flags under their REST names; null for no such user. */
    private fun userInfo(request: Request): Map<String, Any?>? {
        val user = data.users[request.path.substringAfterLast('/')] ?: return null
        return user + mapOf(
            "isBindWechat" to (user["isWechatBound"] == true),
            "isBindMobilePhone" to (user["mobilePhoneVerified"] == true),
            "infoFilled" to (user["isProfileFilled"] == true),
            "isTeslaAuthBound" to (user["objectId"] in data.teslaTokens),
            "ownerCertified" to (user["objectId"] in data.usingVehicles),
        )
    }

    /** Keeps the cars the user is interested in, as given. */
    private fun updateInterestCars(request: Request, user: MutableMap<String, Any?>): Map<String, Any?> {
        user["fancyVehicles"] = (request.json() as? Map<*, *>)?.get("fancyVehicles")
        return mapOf("fancyVehicles" to user["fancyVehicles"])
    }

    private fun signed(request: Request, answer: (Request) -> Any?): Response {
        val sign = request.query["sign"] ?: return Response.json(mapOf("error" to "unsigned"), 403)
        if (sign != sign(request)) return Response.json(mapOf("error" to "bad sign"), 403)
        return Response.json(mapOf("data" to encrypt(Json.write(answer(request)), sign)))
    }

    companion object {
        private const val SALT = "SIGN_SALT_PLACEHOLDER"
        private const val HOT_KEYWORDS = 10
        private val USER_PATH = Regex("/api/v1/users/[^/]+")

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
