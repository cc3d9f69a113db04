/*
 * Converts RequestChargingWayBody to and from a JSON object with Moshi, delegating each field to
 * an adapter that the Moshi instance supplies. fromJson reads the fields in any order and clears a
 * bit in mask0 for each optional field it finds. It then builds the object through the Kotlin
 * default-arguments constructor, so fields that are absent take their declared defaults. That
 * constructor is looked up by reflection once and cached in constructorRef. toJson writes all five
 * fields in a fixed order.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.StationBean
import java.lang.reflect.Constructor

public class RequestChargingWayBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestChargingWayBody>() {
  /**
   * The order of these names sets the indices that selectName returns: 0 is type and 4 is
   * way_point, so the branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "driving_range",
      "from_point", "to_point", "way_point")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "drivingRange")

  private val nodeAdapter: JsonAdapter<RoutePlan.Node> =
      moshi.adapter(RoutePlan.Node::class.java, emptySet(), "fromPoint")

  /**
   * Declared nullable, so an explicit JSON null for way_point is kept as null instead of raising
   * unexpectedNull.
   */
  private val nullableStationBeanAdapter: JsonAdapter<StationBean?> =
      moshi.adapter(StationBean::class.java, emptySet(), "wayPoint")

  @Volatile
  private var constructorRef: Constructor<RequestChargingWayBody>? = null

  /**
   * The capacity of 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestChargingWayBody").append(')') }

  public override fun fromJson(reader: JsonReader): RequestChargingWayBody {
    var type: String? = null
    // The 0 is only a placeholder: while bit 1 of mask0 stays set, the constructor uses the
    // declared default for drivingRange instead.
    var drivingRange: Int? = 0
    var fromPoint: RoutePlan.Node? = null
    var toPoint: RoutePlan.Node? = null
    var wayPoint: StationBean? = null
    // A cleared bit marks a property read from JSON; the others take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            drivingRange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivingRange",
                "driving_range", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // A JSON null for from_point fails here at once, while a missing from_point only fails
            // later, when the object is built.
            fromPoint = nodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromPoint",
                "from_point", reader)
        }
        3 -> {
            toPoint = nodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toPoint",
                "to_point", reader)
        }
        4 -> {
          wayPoint = nullableStationBeanAdapter.fromJson(reader)
          // This clears bit 4 because the constructor gives from_point and to_point bits 2 and 3,
          // which are never cleared here. For example, JSON that has only type, from_point,
          // to_point and way_point leaves mask0 at 0xffffffee, so only drivingRange falls back to
          // its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types are the five properties, then the int mask, then the marker type, which
    // is the shape of the Kotlin default-arguments constructor; the marker argument is passed as
    // null.
    val localConstructor: Constructor<RequestChargingWayBody> = this.constructorRef
        ?: RequestChargingWayBody::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, RoutePlan.Node::class.java, RoutePlan.Node::class.java,
        StationBean::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // type may still be null here when the JSON lacked it; bit 0 of mask0 stays set in that case,
    // so the constructor substitutes the default.
    return localConstructor.newInstance(
      type,
      drivingRange,
      fromPoint ?: throw Util.missingProperty("fromPoint", "from_point", reader),
      toPoint ?: throw Util.missingProperty("toPoint", "to_point", reader),
      wayPoint,
      mask0,
      null
    )
  }

  /**
   * Always writes all five names, including way_point when it is null, so a round trip keeps every
   * field present.
   */
  public override fun toJson(writer: JsonWriter, body: RequestChargingWayBody?) {
    if (body == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, body.type)
    writer.name("driving_range")
    intAdapter.toJson(writer, body.drivingRange)
    writer.name("from_point")
    nodeAdapter.toJson(writer, body.fromPoint)
    writer.name("to_point")
    nodeAdapter.toJson(writer, body.toPoint)
    writer.name("way_point")
    nullableStationBeanAdapter.toJson(writer, body.wayPoint)
    writer.endObject()
  }
}
