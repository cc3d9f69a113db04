// Stands in for the carmaker's fleet API (fleet-api.prd.cn.vn.cloud.tesla.cn), which can't be had
// here: the account's vehicles and their data and commands, for requests bearing one of the
// account's tokens. Mounted on the app server stand-in under the API's host.
package stub.fleet

import stub.server.Request
import stub.server.Response

class FleetApi(val tokens: MutableSet<String> = HashSet()) {
    val vehicles = LinkedHashMap<Long, Vehicle>()

    fun add(vehicle: Vehicle): Vehicle = vehicle.also { vehicles[it.id] = it }

    @Suppress("UNCHECKED_CAST")
    fun answer(request: Request): Response? {
        if (request.method == "POST" && request.path.trimEnd('/') == "/oauth2/v3/token") return token(request)
        val parts = request.path.trim('/').split('/')
        if (parts.size < 3 || parts[0] != "api" || parts[1] != "1" || parts[2] != "vehicles") return null
        val token = request.header("Authorization")?.removePrefix("Bearer ")
        if (token == null || token !in tokens) return Response.json(mapOf("error" to "invalid bearer token"), 401)
        if (parts.size == 3 && request.method == "GET") {
            return Response.json(mapOf("response" to vehicles.values.map { it.summary() }, "count" to vehicles.size))
        }
        val vehicle = parts[3].toLongOrNull()?.let { vehicles[it] }
            ?: return Response.json(mapOf("error" to "not_found"), 404)
        val rest = parts.drop(4)
        return when {
            rest.isEmpty() && request.method == "GET" -> Response.json(mapOf("response" to vehicle.summary()))
            rest == listOf("wake_up") && request.method == "POST" -> {
                vehicle.state = "online"
                Response.json(mapOf("response" to vehicle.summary()))
            }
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
     * The sign-in's token endpoint: an authorization code with its PKCE verifier gets a bearer token
     * derived from both, which this API accepts from then on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun token(request: Request): Response {
        val body = request.json() as? Map<String, Any?> ?: emptyMap()
        val code = body["code"] as? String
        val verifier = body["code_verifier"] as? String
        if (body["grant_type"] != "authorization_code" || code.isNullOrEmpty() || verifier.isNullOrEmpty()) {
            return Response.json(mapOf("error" to "invalid_grant"), 400)
        }
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest("$code:$verifier".toByteArray())
        val access = digest.joinToString("") { "%02x".format(it) }
        tokens += access
        return Response.json(mapOf(
            "access_token" to access,
            "refresh_token" to access.reversed(),
            "id_token" to java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(code.toByteArray()),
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
    }
}
