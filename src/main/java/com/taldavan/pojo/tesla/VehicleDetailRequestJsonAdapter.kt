/*
 * Reads and writes VehicleDetailRequest as a JSON object whose only key, data, holds a
 * VehicleDetail handled by Moshi's adapter for that type.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

@Suppress("SpellCheckingInspection")
class VehicleDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val vehicleDetailAdapter: JsonAdapter<VehicleDetail> =
        moshi.adapter<VehicleDetail>(VehicleDetail::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(VehicleDetailRequest)"

    override fun fromJson(reader: JsonReader): VehicleDetailRequest {
        reader.beginObject()
        var data: VehicleDetail? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            // Unknown keys fall through to be skipped; with a single option, index 0 is the only
            // match.
            if (index != -1) {
                if (index == 0) {
                    data = vehicleDetailAdapter.fromJson(reader)
                    if (data != null) continue
                    // An explicit JSON null for data is rejected here, and the error names the
                    // property.
                    throw unexpectedNull("data", "data", reader)
                } else {
                    continue
                }
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        var result: VehicleDetailRequest
        if (data != null) {
            result = VehicleDetailRequest(data)
        } else {
            // Reached when the object had no data key at all, which fails with a missing-property
            // error instead of building a request.
            throw missingProperty("data", "data", reader)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VehicleDetailRequest?) {
        // Null input fails at once with a hint to use nullSafe(); otherwise the object is written
        // with exactly one key.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        this.vehicleDetailAdapter.toJson(writer, value!!.data)
        writer.endObject()
    }
}
