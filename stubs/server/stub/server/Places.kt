// Part of the stand-in for the servers: the place search that AMap's search service gives (its
// keyword, around and input-tips searches on restsdk.amap.com, which the AMap search stand-in in
// stubs/amap-search asks) and that the app's own server passes on (search_tips), over the places
// ServerData holds and its charging stations.
package stub.server

class Places(private val data: ServerData) {

    /** Every place the search knows: the stored places, then the stations as charging places. */
    private fun all(): List<Map<String, Any?>> = data.places + data.stations.map {
        mapOf(
            "id" to it["objectId"], "name" to it["title"], "address" to it["address"], "tel" to it["tel"],
            "latitude" to it["latitude"], "longitude" to it["longitude"], "typecode" to CHARGING,
        )
    }

    /** The places whose name or address holds [keyword] (none for a blank one), those named by it first. */
    fun byKeyword(keyword: String?): List<Map<String, Any?>> {
        val word = keyword.orEmpty().trim().lowercase()
        if (word.isEmpty()) return emptyList()
        return all().filter { word in "${it["name"]} ${it["address"]}".lowercase() }
            .sortedBy { word !in it["name"].toString().lowercase() }
    }

    /** The places within [radius] metres of the point, nearest first, with their "distance"; a keyword narrows them. */
    fun around(keyword: String?, latitude: Double, longitude: Double, radius: Int): List<Map<String, Any?>> =
        (if (keyword.isNullOrBlank()) all() else byKeyword(keyword))
            .map { it + ("distance" to (AppRest.kilometres(latitude, longitude, number(it["latitude"]), number(it["longitude"])) * 1000).toInt()) }
            .filter { (it["distance"] as Int) <= radius }
            .sortedBy { it["distance"] as Int }

    /** The input tips for [keyword]: the places it names, in the shape of AMap's tips. */
    fun tips(keyword: String?): List<Map<String, Any?>> = byKeyword(keyword).map {
        mapOf(
            "id" to it["id"], "name" to it["name"], "district" to (it["district"] ?: ""), "adcode" to (it["adcode"] ?: ""),
            "location" to location(it), "address" to (it["address"] ?: ""), "typecode" to (it["typecode"] ?: ""),
        )
    }

    /** AMap's search service: keyword search (place/text), search around a point (place/around) and input tips. */
    fun answer(request: Request): Response? {
        val query = request.query
        // Only keywords, location, radius, offset and page are read here; AMap's place search also
        // narrows its results by parameters such as city and types, which this stub ignores.
        val found = when (request.path) {
            "/v3/place/text" -> byKeyword(query["keywords"])
            "/v3/place/around" -> {
                val (longitude, latitude) = query["location"]!!.split(',').map { it.toDouble() }
                around(query["keywords"], latitude, longitude, query["radius"]?.toInt() ?: 3000)
            }
            "/v3/assistant/inputtips" -> return Response.json(mapOf("status" to "1", "tips" to tips(query["keywords"])))
            else -> return null
        }
        val size = query["offset"]?.toInt() ?: 20
        val page = query["page"]?.toInt() ?: 1
        val pois = found.drop((page - 1) * size).take(size).map { it + ("location" to location(it)) }
        return Response.json(mapOf("status" to "1", "count" to found.size, "pois" to pois))
    }

    private fun location(place: Map<String, Any?>) = "${place["longitude"]},${place["latitude"]}"

    private fun number(value: Any?) = (value as Number).toDouble()

    companion object {
        const val HOST = "restsdk.amap.com"

        /** The type code of a charging station among AMap's place types. */
        private const val CHARGING = "011100"
    }
}
