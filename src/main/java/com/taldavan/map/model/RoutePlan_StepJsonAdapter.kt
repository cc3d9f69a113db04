/*
 * Converts a RoutePlan.Step to and from a JSON object with six required keys, using Moshi. Reading
 * walks the object's keys and matches each by index against the options table. It hands each value
 * to a sub-adapter, throws at once on an explicit null, and skips unknown keys. After the object
 * closes, any key never seen raises a missing-property error. Writing emits all six keys in a
 * fixed order, and both station lists share one adapter, as do from and to.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.taldavan.pojo.StationBean

@Suppress("unused")
internal class RoutePlan_StepJsonAdapter(moshi: Moshi) : JsonAdapter<RoutePlan.Step>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match cases 0 to
     * 5 in fromJson; reordering or inserting a name silently routes values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "alongside_stations", "alongside_sc_stations", "from", "to", "route")

    /**
     * The third argument is the Kotlin property name Moshi associates with this adapter, distinct
     * from the JSON key "path" read below.
     */
    private val mutableListOfNodeAdapter: JsonAdapter<List<RoutePlan.Node>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RoutePlan.Node::class.java), emptySet(), "path")

    /**
     * One adapter serves both alongside_stations and alongside_sc_stations, since both are lists
     * of StationBean.
     */
    private val mutableListOfStationBeanAdapter: JsonAdapter<List<StationBean>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, StationBean::class.java), emptySet(), "alongsideStation")

    /**
     * Reused for both the from and to keys.
     */
    private val nodeAdapter: JsonAdapter<RoutePlan.Node> = moshi.adapter(RoutePlan.Node::class.java, emptySet(), "from")

    private val routeInfoAdapter: JsonAdapter<RoutePlan.RouteInfo> = moshi.adapter(RoutePlan.RouteInfo::class.java, emptySet(), "route")

    override fun toString(): String = "GeneratedJsonAdapter(RoutePlan.Step)"

    /**
     * Every local starts as null, so after the loop null can only mean the key never appeared; an
     * explicit JSON null is rejected inside its case. If a key repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): RoutePlan.Step {
        var path: List<RoutePlan.Node>? = null
        var alongsideStation: List<StationBean>? = null
        var alongsideScStations: List<StationBean>? = null
        var from: RoutePlan.Node? = null
        var to: RoutePlan.Node? = null
        var route: RoutePlan.RouteInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "to" yields index 4, and an unlisted key such as "extra" yields
            // -1.
            when (reader.selectName(options)) {
                    0 -> {
                    path = mutableListOfNodeAdapter.fromJson(reader)
                    if (path == null) {
                        throw unexpectedNull("path", "path", reader)
                    }
                    }
                    1 -> {
                    alongsideStation = mutableListOfStationBeanAdapter.fromJson(reader)
                    if (alongsideStation == null) {
                        throw unexpectedNull("alongsideStation", "alongside_stations", reader)
                    }
                    }
                    2 -> {
                    alongsideScStations = mutableListOfStationBeanAdapter.fromJson(reader)
                    if (alongsideScStations == null) {
                        throw unexpectedNull("alongsideScStations", "alongside_sc_stations", reader)
                    }
                    }
                    3 -> {
                    from = nodeAdapter.fromJson(reader)
                    if (from == null) {
                        throw unexpectedNull("from", "from", reader)
                    }
                    }
                    4 -> {
                    to = nodeAdapter.fromJson(reader)
                    if (to == null) {
                        throw unexpectedNull("to", "to", reader)
                    }
                    }
                    5 -> {
                    route = routeInfoAdapter.fromJson(reader)
                    if (route == null) {
                        throw unexpectedNull("route", "route", reader)
                    }
                    }
                    -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Together with skipName, this discards an unknown key and its whole value, nested
                // objects included, so the loop resumes at the next name.
                reader.skipValue()
                    }
                }
        }
        // The presence checks below run only after the whole object has been consumed, so unknown
        // trailing keys never cause a failure.
        reader.endObject()
        // The checks run in argument order, so an object holding only path reports
        // alongsideStation as the first missing property.
        return RoutePlan.Step(
                path = path ?: throw missingProperty("path", "path", reader),
                alongsideStation = alongsideStation ?: throw missingProperty("alongsideStation", "alongside_stations", reader),
                alongsideScStations = alongsideScStations ?: throw missingProperty("alongsideScStations", "alongside_sc_stations", reader),
                from = from ?: throw missingProperty("from", "from", reader),
                to = to ?: throw missingProperty("to", "to", reader),
                route = route ?: throw missingProperty("route", "route", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RoutePlan.Step?) {
        if (value == null) {
            // A null Step is never written as JSON null here; callers must use the nullSafe
            // wrapper for nullable values.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These key strings must match the options table for fromJson to read the output back; all
        // six are written even though none may be null on reading.
        writer.beginObject()
        writer.name("path")
        mutableListOfNodeAdapter.toJson(writer, value.path)
        writer.name("alongside_stations")
        mutableListOfStationBeanAdapter.toJson(writer, value.alongsideStation)
        writer.name("alongside_sc_stations")
        mutableListOfStationBeanAdapter.toJson(writer, value.alongsideScStations)
        writer.name("from")
        nodeAdapter.toJson(writer, value.from)
        writer.name("to")
        nodeAdapter.toJson(writer, value.to)
        writer.name("route")
        routeInfoAdapter.toJson(writer, value.route)
        writer.endObject()
    }
}
