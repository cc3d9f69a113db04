/*
 * Converts DrivingRouteResponse to and from JSON with Moshi, matching keys against a fixed name
 * table. fromJson collects each recognised value into a local and records in a bit mask which of
 * the two route plans were present. It then builds the object through Kotlin's synthetic defaults
 * constructor, which is found once by reflection and then cached. toJson writes the five keys in
 * table order through the same per-type adapters.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DrivingRouteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrivingRouteResponse>() {

    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson match on, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "msg",
            "sc_preferred",
            "gb2015_preferred",
            "is_nodes_same",
        )

    /**
     * Uses the boxed Integer type rather than the primitive, so a JSON null decodes to a null code
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )

    /**
     * One adapter serves both sc_preferred and gb2015_preferred, since both hold a
     * DrivingRoutePlan.
     */
    private val nullableDrivingRoutePlanAdapter: JsonAdapter<DrivingRoutePlan?> =
        moshi.adapter(
            DrivingRoutePlan::class.java,
            emptySet(),
            "sc_preferred",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "is_nodes_same",
        )

    @Volatile
    private var constructorRef: Constructor<DrivingRouteResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("DrivingRouteResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DrivingRouteResponse {
        var code: Int? = null

        var msg: String? = null

        var scPreferred: DrivingRoutePlan? = null

        var gb2015Preferred: DrivingRoutePlan? = null

        var isNodesSame: Boolean? = null

        // Starts with every bit set. A set bit tells the defaults constructor to use the
        // property's declared default instead of the argument passed for it.
        var mask0 = -1

        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)

                1 -> msg = nullableStringAdapter.fromJson(reader)

                2 -> {
                    scPreferred = nullableDrivingRoutePlanAdapter.fromJson(reader)

                    // Clears bit 2, which belongs to the sc_preferred parameter, so the parsed
                    // value is used: -1 (0xffffffff) becomes 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    gb2015Preferred = nullableDrivingRoutePlanAdapter.fromJson(reader)

                    // Clears bit 3 for gb2015_preferred. With both plans present the mask ends as
                    // 0xfffffff3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> isNodesSame = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<DrivingRouteResponse> = this.constructorRef ?:
            DrivingRouteResponse::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                String::class.java, DrivingRoutePlan::class.java, DrivingRoutePlan::class.java,
                java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        // The arguments follow the parameter list looked up above: the five properties, then the
        // mask, then null for the marker parameter.
        return localConstructor.newInstance(
            code,
            msg,
            scPreferred,
            gb2015Preferred,
            isNodesSame,
            mask0,
            /*DefaultConstructorMarker*/null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrivingRouteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("sc_preferred")
        nullableDrivingRoutePlanAdapter.toJson(writer, value_.scPreferred)
        writer.name("gb2015_preferred")
        nullableDrivingRoutePlanAdapter.toJson(writer, value_.gb2015Preferred)
        writer.name("is_nodes_same")
        nullableBooleanAdapter.toJson(writer, value_.isNodesSame)
        writer.endObject()
    }
}
