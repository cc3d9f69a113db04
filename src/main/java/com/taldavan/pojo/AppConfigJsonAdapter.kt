/*
 * Converts AppConfig to and from a JSON object with two optional fields, a string and a boolean.
 * fromJson starts both as null, fills whichever of the two names appear and skips all others, so
 * an empty object yields a config with both fields null. toJson writes both names in a fixed
 * order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfig>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("androidAppAliyunDypnsKeyV1", "verifyCaptcha")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "androidAppAliyunDypnsKeyV1")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifyCaptcha")

    public override fun fromJson(reader: JsonReader): AppConfig {
        var androidAppAliyunDypnsKeyV1: String? = null
        var verifyCaptcha: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> androidAppAliyunDypnsKeyV1 = nullableStringAdapter.fromJson(reader)
                // A JSON null or a repeated key simply replaces the earlier value; neither field
                // is required.
                1 -> verifyCaptcha = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfig(
                androidAppAliyunDypnsKeyV1 = androidAppAliyunDypnsKeyV1,
                verifyCaptcha = verifyCaptcha
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("androidAppAliyunDypnsKeyV1")
        nullableStringAdapter.toJson(writer, value.androidAppAliyunDypnsKeyV1)
        // A null field goes to the nested adapter as null; whether the name then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("verifyCaptcha")
        nullableBooleanAdapter.toJson(writer, value.verifyCaptcha)
        writer.endObject()
    }

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("AppConfig").append(')') }
}
