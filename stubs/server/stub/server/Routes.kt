// Part of the stand-in for the app's own server: its route planner for an electric car. It plans a
// drive between two points over the stations ServerData holds: legs run straight (great-circle)
// from stop to stop, and wherever the destination is beyond the car's range the next stop is the
// reachable charger, of the preferred kind where there is one, that comes nearest the destination.
package stub.server

class Routes(private val data: ServerData) {

    class NoRoute(message: String) : Exception(message)

    /**
     * The route/plan answer: a plan that prefers superchargers and one that prefers other chargers,
     * each a list of steps, for the body's from_point, to_point and driving_range (km).
     */
    fun plan(body: Map<*, *>): Map<String, Any?> {
        val from = point(body["from_point"])
        val to = point(body["to_point"])
        val range = (body["driving_range"] as Number).toDouble()
        val sc = steps(from, to, range, "sc")
        val other = steps(from, to, range, "gb2015")
        return mapOf(
            "code" to 0, "msg" to "ok",
            "sc_preferred" to mapOf("steps" to sc), "gb2015_preferred" to mapOf("steps" to other),
            "is_nodes_same" to (sc.map { it["to"] } == other.map { it["to"] }),
        )
    }

    /** The route/way_point answer: the steps from from_point to to_point that stop at way_point. */
    fun wayPoint(body: Map<*, *>): Map<String, Any?> {
        val range = (body["driving_range"] as Number).toDouble()
        val via = station(body["way_point"] as Map<*, *>)
        val steps = steps(point(body["from_point"]), via, range, "sc") + steps(via, point(body["to_point"]), range, "sc")
        return mapOf("code" to 0, "msg" to "ok", "steps" to steps)
    }

    private fun steps(from: Map<String, Any?>, to: Map<String, Any?>, range: Double, preferred: String): List<Map<String, Any?>> {
        val stops = mutableListOf(from)
        while (km(stops.last(), to) > range) {
            val here = stops.last()
            val reachable = data.stations.map(::station).filter {
                km(here, it) <= range && km(it, to) < km(here, to) && it["isClosed"] != true
            }
            val next = (reachable.filter { it["stationType"] == preferred }.ifEmpty { reachable })
                .minByOrNull { km(it, to) } ?: throw NoRoute("no charger within ${range.toInt()} km of ${here["title"]}")
            stops += next
        }
        stops += to
        return stops.zipWithNext { a, b -> step(a, b, last = b === to) }
    }

    private fun step(from: Map<String, Any?>, to: Map<String, Any?>, last: Boolean): Map<String, Any?> {
        val distance = km(from, to)
        val energy = if (last) 0 else Math.round(distance * KWH_PER_KM).toInt()
        val alongside = data.stations.map(::station).filter { it["objectId"] != to["objectId"] && near(it, from, to) }
        return mapOf(
            "path" to listOf(from, to).map { mapOf("latitude" to it["latitude"], "longitude" to it["longitude"]) },
            "alongside_stations" to alongside.filter { it["stationType"] != "sc" }.map(::stationBean),
            "alongside_sc_stations" to alongside.filter { it["stationType"] == "sc" }.map(::stationBean),
            "from" to from, "to" to to,
            "route" to mapOf(
                "charge_energy" to energy, "charge_time" to energy / CHARGE_KW,
                "distance" to distance, "duration" to distance / SPEED_KMH,
            ),
        )
    }

    /** Within ALONGSIDE_KM of the leg: its detour through the station is that short. */
    private fun near(station: Map<String, Any?>, from: Map<String, Any?>, to: Map<String, Any?>) =
        km(from, station) + km(station, to) - km(from, to) <= ALONGSIDE_KM

    /** A point of the request (a route node) as a node. */
    private fun point(node: Any?): Map<String, Any?> = (node as Map<*, *>).entries.associate { (k, v) -> k.toString() to v }

    /** A stored station (REST shape) as a route node. */
    private fun station(it: Map<*, *>): Map<String, Any?> = linkedMapOf(
        "longitude" to it["longitude"], "latitude" to it["latitude"], "objectId" to it["objectId"], "nid" to it["nid"],
        "title" to it["title"], "country" to it["country"], "acPile" to it["ac_pile"], "dcPile" to it["dc_pile"],
        "availableStalls" to it["available_stalls"], "totalStalls" to it["total_stalls"], "isClosed" to it["site_closed"],
        "address" to it["address"], "stationType" to (it["location_type"] ?: it["stationType"]), "company" to it["company"],
        "tel" to it["tel"],
    )

    /** A route node of a station back in the REST shape of a station. */
    private fun stationBean(node: Map<String, Any?>): Map<String, Any?> =
        data.stations.first { it["objectId"] == node["objectId"] } - "updatedAt"

    private fun km(a: Map<String, Any?>, b: Map<String, Any?>) = AppRest.kilometres(
        (a["latitude"] as Number).toDouble(), (a["longitude"] as Number).toDouble(),
        (b["latitude"] as Number).toDouble(), (b["longitude"] as Number).toDouble(),
    )

    companion object {
        private const val KWH_PER_KM = 0.15
        private const val CHARGE_KW = 120.0
        private const val SPEED_KMH = 80.0
        private const val ALONGSIDE_KM = 5.0
    }
}
