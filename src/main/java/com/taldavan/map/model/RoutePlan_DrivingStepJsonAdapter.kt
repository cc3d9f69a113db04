/*
 * Converts RoutePlan.DrivingStep to and from a JSON object with six fields: a path of LatLng
 * points, two station lists, from and to nodes, and route info. Each field goes through an adapter
 * obtained from Moshi. fromJson collects the values in whatever order they appear and skips
 * unknown names. Every field is required and must not be null, so the object is built directly
 * through its constructor without a defaults mask. toJson writes the fields back in a fixed order.
 */
package com.taldavan.map.model

import com.amap.api.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.StationBean

public class RoutePlan_DrivingStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoutePlan.DrivingStep>() {
  /**
   * The index of each name is the branch number in fromJson: 0 is path, 1 is alongside_stations, 2
   * is alongside_sc_stations, 3 is from, 4 is to and 5 is route.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "alongside_stations",
      "alongside_sc_stations", "from", "to", "route")

  private val mutableListOfLatLngAdapter: JsonAdapter<List<LatLng>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LatLng::class.java),
      emptySet(), "path")

  /**
   * A single adapter serves both alongside_stations and alongside_sc_stations, since the two
   * fields have the same list type.
   */
  private val mutableListOfStationBeanAdapter: JsonAdapter<List<StationBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, StationBean::class.java),
      emptySet(), "alongsideStation")

  /**
   * Shared by from and to; the name passed here only labels the adapter lookup.
   */
  private val nodeAdapter: JsonAdapter<RoutePlan.Node> =
      moshi.adapter(RoutePlan.Node::class.java, emptySet(), "from")

  private val routeInfoAdapter: JsonAdapter<RoutePlan.RouteInfo> =
      moshi.adapter(RoutePlan.RouteInfo::class.java, emptySet(), "route")

  /**
   * The capacity of 43 is 21 for the prefix, 21 for RoutePlan.DrivingStep and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RoutePlan.DrivingStep").append(')') }

  /**
   * Each local starts as null, which marks it as not yet seen; a JSON null fails at once, and a
   * missing field fails at construction time.
   */
  public override fun fromJson(reader: JsonReader): RoutePlan.DrivingStep {
    var path: List<LatLng>? = null
    var alongsideStation: List<StationBean>? = null
    var alongsideScStations: List<StationBean>? = null
    var from: RoutePlan.Node? = null
    var to: RoutePlan.Node? = null
    var route: RoutePlan.RouteInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            path = mutableListOfLatLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                "path", reader)
        }
        1 -> {
            alongsideStation = mutableListOfStationBeanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("alongsideStation", "alongside_stations", reader)
        }
        2 -> {
            alongsideScStations = mutableListOfStationBeanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("alongsideScStations", "alongside_sc_stations", reader)
        }
        3 -> {
            from = nodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                reader)
        }
        4 -> {
            to = nodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        }
        5 -> {
            route = routeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route",
                "route", reader)
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object that lacks both path and route reports only path
    // as missing.
    return RoutePlan.DrivingStep(
      path = path ?: throw Util.missingProperty("path", "path", reader),
      alongsideStation = alongsideStation ?: throw Util.missingProperty("alongsideStation",
          "alongside_stations", reader),
      alongsideScStations = alongsideScStations ?: throw Util.missingProperty("alongsideScStations",
          "alongside_sc_stations", reader),
      from = from ?: throw Util.missingProperty("from", "from", reader),
      to = to ?: throw Util.missingProperty("to", "to", reader),
      route = route ?: throw Util.missingProperty("route", "route", reader)
    )
  }

  /**
   * Writes all six names each time, with the key alongside_stations mapped from the property
   * alongsideStation.
   */
  public override fun toJson(writer: JsonWriter, step: RoutePlan.DrivingStep?) {
    if (step == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    mutableListOfLatLngAdapter.toJson(writer, step.path)
    writer.name("alongside_stations")
    mutableListOfStationBeanAdapter.toJson(writer, step.alongsideStation)
    writer.name("alongside_sc_stations")
    mutableListOfStationBeanAdapter.toJson(writer, step.alongsideScStations)
    writer.name("from")
    nodeAdapter.toJson(writer, step.from)
    writer.name("to")
    nodeAdapter.toJson(writer, step.to)
    writer.name("route")
    routeInfoAdapter.toJson(writer, step.route)
    writer.endObject()
  }
}
