/*
 * Converts RoutePlan.RouteInfo to and from JSON objects whose keys use snake_case, mapping them
 * onto camelCase properties. All four values are required. Reading collects them in nullable
 * locals, then builds RouteInfo with the regular constructor, with no default mask or reflection.
 * Writing emits the four keys in the same order as options.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi 为 [RoutePlan.RouteInfo] 生成的 JSON 适配器。
 */
class RoutePlan_RouteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RoutePlan.RouteInfo>() {
    /**
     * Index n here selects branch n in fromJson; charge_energy and charge_time are the wire names
     * for chargeEnergy and chargeTime.
     */
    private val options = JsonReader.Options.of(
        "charge_energy",
        "charge_time",
        "distance",
        "duration",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chargeEnergy")
    /**
     * Shared by chargeTime, distance and duration, which are all Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "chargeTime")

    override fun fromJson(reader: JsonReader): RoutePlan.RouteInfo {
        var chargeEnergy: Int? = null
        var chargeTime: Double? = null
        var distance: Double? = null
        var duration: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key overwrites
            // the earlier one. A key present with JSON null fails immediately with unexpectedNull,
            // naming both the property and the JSON key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> chargeEnergy = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargeEnergy", "charge_energy", reader)

                1 -> chargeTime = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargeTime", "charge_time", reader)

                2 -> distance = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance", "distance", reader)

                3 -> duration = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails with missingProperty; for
        // example, an object lacking duration throws only after the whole object has been
        // consumed.
        return RoutePlan.RouteInfo(
            chargeEnergy = chargeEnergy ?: throw Util.missingProperty(
                "chargeEnergy",
                "charge_energy",
                reader
            ),
            chargeTime = chargeTime ?: throw Util.missingProperty("chargeTime", "charge_time", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RoutePlan.RouteInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with their snake_case names, so the output can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("charge_energy")
        intAdapter.toJson(writer, value.chargeEnergy)
        writer.name("charge_time")
        doubleAdapter.toJson(writer, value.chargeTime)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoutePlan.RouteInfo)"
}
