// Stands in for the carmaker's fleet API (fleet-api.prd.cn.vn.cloud.tesla.cn), which can't be had
// here: the account's vehicles and their data and commands, for requests bearing one of the
// account's tokens. Mounted on the app server stand-in under the API's host.
package stub.fleet

import stub.server.Request
import stub.server.Response

class FleetApi(val tokens: MutableSet<String> = HashSet()) {
    val vehicles = LinkedHashMap<Long, Vehicle>()

    fun add(vehicle: Vehicle): Vehicle = vehicle.also { vehicles[it.id] = it }

    /** The scopes the user agreed to on the sign-in page, by the code it handed back. */
    private val grants = HashMap<String, Set<String>>()

    /** The scopes each token was granted; a token added without a sign-in has them all. */
    private val tokenScopes = HashMap<String, Set<String>>()

    /**
     * The carmaker's sign-in page (a sign-in service, not rebuilt): the user signs in and agrees to
     * [scopes]; the page hands back this code, which the token endpoint takes once.
     */
    fun signIn(scopes: Set<String> = SCOPES): String =
        java.util.UUID.randomUUID().toString().also { grants[it] = scopes }

    /** The scope a request needs, or null when any token will do. */
    private fun scopeOf(rest: List<String>): String? = when {
        rest.firstOrNull() == "vehicle_data" || rest.firstOrNull() == "data_request" -> "vehicle_device_data"
        rest.firstOrNull() == "command" && rest.getOrNull(1).orEmpty().startsWith("charge_") -> "vehicle_charging_cmds"
        rest.firstOrNull() == "command" -> "vehicle_cmds"
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun answer(request: Request): Response? {
        if (request.method == "POST" && request.path.trimEnd('/') == "/oauth2/v3/token") return token(request)
        val parts = request.path.trim('/').split('/')
        if (parts.size < 3 || parts[0] != "api" || parts[1] != "1" || parts[2] != "vehicles") return null
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        // A token is accepted here for as long as this stub runs. The real API rejects it once its
        // expires_in has passed.
        if (token == null || token !in tokens) return Response.json(mapOf("error" to "invalid bearer token"), 401)
        if (parts.size == 3 && request.method == "GET") {
            return Response.json(mapOf("response" to vehicles.values.map { it.summary() }, "count" to vehicles.size))
        }
        val vehicle = parts[3].toLongOrNull()?.let { vehicles[it] }
            ?: return Response.json(mapOf("error" to "not_found"), 404)
        val rest = parts.drop(4)
        if (scopeOf(rest)?.let { it !in tokenScopes[token] ?: SCOPES } == true) {
            return Response.json(mapOf("response" to null, "error" to "Unauthorized missing scopes", "error_description" to scopeOf(rest)), 403)
        }
        if (rest.firstOrNull() == "command" && !vehicle.keyPaired) return Response.json(mapOf("response" to null, "error" to "no public key"), 422)
        return when {
            rest.isEmpty() && request.method == "GET" -> Response.json(mapOf("response" to vehicle.summary()))
            rest == listOf("wake_up") && request.method == "POST" -> {
                vehicle.state = "online"
                Response.json(mapOf("response" to vehicle.summary()))
            }
            // A vehicle that isn't awake answers its data with its summary only: its state, no live parts.
            rest == listOf("vehicle_data") && request.method == "GET" && vehicle.state != "online" ->
                Response.json(mapOf("response" to vehicle.summary()))
            vehicle.state != "online" -> unavailable(vehicle)
            rest == listOf("vehicle_data") && request.method == "GET" -> {
                val endpoints = request.query["endpoints"]?.split(';', ',')?.toSet()
                Response.json(mapOf("response" to vehicle.vehicleData(endpoints)))
            }
            rest == listOf("data_request", "charge_state") && request.method == "GET" ->
                Response.json(mapOf("response" to vehicle.chargeState()))
            rest.size == 2 && rest[0] == "command" && request.method == "POST" -> {
                val body = request.json() as? Map<String, Any?> ?: emptyMap()
                val reason = vehicle.command(rest[1], body)
                Response.json(mapOf("response" to mapOf("result" to (reason == null), "reason" to reason.orEmpty())))
            }
            else -> null
        }
    }

    /**
     * The sign-in's token endpoint: a code the sign-in page handed out, with its PKCE verifier, gets a
     * bearer token derived from both, with the scopes agreed to, which this API accepts from then on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun token(request: Request): Response {
        val body = request.json() as? Map<String, Any?> ?: emptyMap()
        val code = body["code"] as? String
        val verifier = body["code_verifier"] as? String
        val scopes = code?.let { grants.remove(it) }
        // Only the authorization-code grant is taken, and any non-empty verifier passes. The real
        // endpoint also takes refresh_token grants and checks the verifier against the PKCE
        // challenge, which this stub never receives.
        if (body["grant_type"] != "authorization_code" || scopes == null || verifier.isNullOrEmpty()) {
            return Response.json(mapOf("error" to "invalid_grant"), 400)
        }
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest("$code:$verifier".toByteArray())
        val access = digest.joinToString("") { "%02x".format(it) }
        tokens += access
        tokenScopes[access] = scopes
        return Response.json(mapOf(
            "access_token" to access,
            "refresh_token" to access.reversed(),
            "id_token" to java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(code!!.toByteArray()),
            "expires_in" to 28800,
            "state" to body["state"],
            "token_type" to "Bearer",
            "created_at" to System.currentTimeMillis() / 1000,
        ))
    }

    private fun unavailable(vehicle: Vehicle) =
        Response.json(mapOf("response" to null, "error" to "vehicle unavailable: {:state=>\"${vehicle.state}\"}"), 408)

    companion object {
        const val HOST = "fleet-api.prd.cn.vn.cloud.tesla.cn"
        val SCOPES = setOf("openid", "offline_access", "vehicle_device_data", "vehicle_cmds", "vehicle_charging_cmds")
    }
}
