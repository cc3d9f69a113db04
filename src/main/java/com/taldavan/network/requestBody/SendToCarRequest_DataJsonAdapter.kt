/*
 * Converts SendToCarRequest.Data to and from a JSON object with five optional fields, using Moshi.
 * fromJson matches each key against a fixed option list by index and stores the value in a local
 * variable. It skips unknown keys and then builds Data from the collected values. toJson writes
 * the five keys in a fixed order and hands every field, null or not, to its delegate adapter. One
 * delegate adapter is shared by the three string fields and another by the two double fields.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SendToCarRequest_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendToCarRequest.Data>() {
    /**
     * Option indices 0 to 4 follow this order, and the when branches in fromJson rely on it, so
     * reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "city", "url", "longitude", "latitude")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read as null instead of
     * being forced into a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "longitude")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("SendToCarRequest.Data").append(')') }

    public override fun fromJson(reader: JsonReader): SendToCarRequest.Data {
        var title: String? = null
        var city: String? = null
        var url: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from options gives -1, so {"id":5} goes to the skip branch; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> city = this.nullableStringAdapter.fromJson(reader)
                2 -> url = this.nullableStringAdapter.fromJson(reader)
                3 -> longitude = this.nullableDoubleAdapter.fromJson(reader)
                4 -> latitude = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field absent from the JSON stays null here, so an empty object {} yields Data with
        // all five fields null.
        return SendToCarRequest.Data(
            title = title,
            city = city,
            url = url,
            longitude = longitude,
            latitude = latitude
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendToCarRequest.Data?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
