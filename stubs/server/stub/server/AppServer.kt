// Stands in for the app's own servers, which can't be had here: the GraphQL API (api.example) and
// the REST API (main-api.example). One HTTP server on
// 127.0.0.1 answers all of them, and any other host mounted on it (the fleet API's stand-in). The
// app reaches it when the system property taldavan.server holds its url: its clients then send
// every request here, naming the host they meant in X-Original-Host.
package stub.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Request(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    /** The body as sent (a multipart upload's files are bytes). */
    val bytes: ByteArray = body.toByteArray(Charsets.UTF_8),
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The body as JSON (objects as maps, numbers as doubles). */
    fun json(): Any? = if (body.isBlank()) null else Json.read(body)
}

class Response(val status: Int, val body: String, val contentType: String = "application/json", val bytes: ByteArray = body.toByteArray(Charsets.UTF_8)) {
    companion object {
        fun json(value: Any?, status: Int = 200) = Response(status, Json.write(value))
        fun notFound(request: Request) =
            json(mapOf("error" to "no ${request.method} ${request.path} on ${request.host}"), 404)
    }
}

typealias Handler = (Request) -> Response?

object Json {
    private val moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter<Any>(Any::class.java).serializeNulls()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun read(text: String): Any? = adapter.fromJson(text)

    @Suppress("UNCHECKED_CAST")
    fun readObject(text: String): Map<String, Any?> = mapAdapter.fromJson(text) ?: emptyMap()

    fun write(value: Any?): String = adapter.toJson(value)
}

/**
 * The server: [data] holds what it knows; [graphQL] and [rest] answer from it.
 * Handlers of other hosts are added with [mount].
 */
class AppServer(val data: ServerData = ServerData()) {
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val hosts = LinkedHashMap<String, Handler>()

    val graphQL = AppGraphQL(data) { name -> "$url$FILES$name" }
    val rest = AppRest(data)

    init {
        mount(GRAPHQL_HOST) { request ->
            if (request.method == "POST" && request.path.trimEnd('/') == "/api/graphql") graphQL.answer(request) else null
        }
        mount(REST_HOST) { request -> teslaCallback(request) ?: sendToCar(request) ?: rest.answer(request) }
        for (host in AppShop.HOSTS) mount(host, AppShop(data)::answer)
        mount(Places.HOST) { request -> if (request.method == "GET") Places(data).answer(request) else null }
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun mount(host: String, handler: Handler) {
        hosts[host] = handler
    }

    fun start(): AppServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val request = request(exchange)
        data.media[request.path.removePrefix(MEDIA)]?.takeIf { request.path.startsWith(MEDIA) }?.let { bytes ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            return exchange.responseBody.use { it.write(bytes) }
        }
        val response = try {
            if (request.path.startsWith(FILES)) {
                val name = request.path.removePrefix(FILES)
                data.files[name]?.let { Response(200, it, "text/plain") }
                    ?: data.images[name]?.let { Response(200, "", it["mimeType"] as String? ?: "image/jpeg", it["bytes"] as ByteArray) }
                    ?: Response.notFound(request)
            } else {
                hosts[request.host]?.invoke(request) ?: Response.notFound(request)
            }
        } catch (e: Exception) {
            Response.json(mapOf("error" to e.toString()), 500)
        }
        val whole = response.bytes
        // A file is answered as a file server does: a `Range: bytes=a-b` gets that part (206) and where it lies in the whole
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(request.header("Range").orEmpty())
            ?.takeIf { request.path.startsWith(FILES) && response.status == 200 && whole.isNotEmpty() }
        val first = range?.groupValues?.get(1)?.toInt() ?: 0
        val last = (range?.groupValues?.get(2)?.toIntOrNull() ?: whole.lastIndex).coerceAtMost(whole.lastIndex)
        val bytes = if (range == null) whole else whole.copyOfRange(first, last + 1)
        if (range != null) exchange.responseHeaders.add("Content-Range", "bytes $first-$last/${whole.size}")
        exchange.responseHeaders.add("Content-Type", if (response.contentType.startsWith("image/")) response.contentType else "${response.contentType}; charset=utf-8")
        exchange.sendResponseHeaders(if (range == null) response.status else 206, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The vehicle account's sign-in callback: the page's code and verifier go to the fleet API's token
     * endpoint, and its token comes back to the signed-in user.
     */
    private fun teslaCallback(request: Request): Response? {
        if (request.method != "GET" || request.path != "/api/services/tesla/auth/callback") return null
        data.userId(request.header(AppGraphQL.SESSION_HEADER)) ?: return Response.json(mapOf("error" to "not signed in"), 401)
        val body = Json.write(mapOf(
            "grant_type" to "authorization_code",
            "code" to request.query["code"],
            "code_verifier" to request.query["code_verifier"],
            "state" to request.query["state"],
        ))
        val token = Request("POST", FLEET_HOST, "/oauth2/v3/token", emptyMap(), mapOf("content-type" to "application/json"), body)
        return hosts[FLEET_HOST]?.invoke(token) ?: Response.notFound(request)
    }

    /**
     * Sends a place to the signed-in user's vehicle in use: through the fleet API, with the user's
     * token, the vehicle is woken and given the place as its navigation destination.
     */
    private fun sendToCar(request: Request): Response? {
        if (request.method != "POST" || request.path != "/api/v1/vehicles/send_to_car") return null
        fun refused(status: Int, msg: String) = Response.json(mapOf("code" to status, "msg" to msg, "data" to false), status)
        val userId = data.userId(request.header(AppGraphQL.SESSION_HEADER)) ?: return refused(401, "not signed in")
        val token = data.teslaTokens[userId]
        val vehicle = data.usingVehicles[userId]?.get("id") ?: return refused(400, "no vehicle in use")
        val place = (request.json() as Map<*, *>)["data"] as Map<*, *>
        val headers = mapOf("authorization" to "Bearer $token", "content-type" to "application/json")
        val fleet = hosts[FLEET_HOST] ?: return refused(502, "fleet API unreachable")
        fleet(Request("POST", FLEET_HOST, "/api/1/vehicles/$vehicle/wake_up", emptyMap(), headers, ""))
        val body = Json.write(mapOf("lat" to place["latitude"], "lon" to place["longitude"], "order" to 0, "title" to place["title"]))
        val answer = fleet(Request("POST", FLEET_HOST, "/api/1/vehicles/$vehicle/command/navigation_gps_request", emptyMap(), headers, body))
        val result = answer?.takeIf { it.status == 200 }?.let { (Json.readObject(it.body)["response"] as Map<*, *>)["result"] == true }
        return if (result == true) Response.json(mapOf("code" to 0, "msg" to "ok", "data" to true)) else refused(502, "vehicle refused the destination")
    }

    private fun request(exchange: HttpExchange): Request {
        val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val bytes = exchange.requestBody.readBytes()
        return Request(
            method = exchange.requestMethod,
            host = headers["x-original-host"] ?: headers["host"].orEmpty().substringBefore(':'),
            path = exchange.requestURI.rawPath,
            query = query,
            headers = headers,
            body = bytes.toString(Charsets.UTF_8),
            bytes = bytes,
        )
    }

    companion object {
        const val GRAPHQL_HOST = "api.example"
        const val REST_HOST = "main-api.example"
        private const val FILES = "/files/"
        const val MEDIA = "/media/"
        private const val FLEET_HOST = "fleet-api.prd.cn.vn.cloud.tesla.cn"
    }
}
