/*
 * Converts TaldaVanStoreUtils.Store to and from a JSON object with the keys name, address,
 * latitude and longitude. fromJson collects each field into a nullable local and builds the Store
 * only after the object is closed. Because of this, explicit null values fail immediately, while
 * absent keys fail only at the end. toJson writes the four keys in a fixed order and rejects a
 * null Store.
 */
package com.taldavan.ui.fragment.vehicle.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaldaVanStoreUtils_StoreJsonAdapter(moshi: Moshi) : JsonAdapter<TaldaVanStoreUtils.Store>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is name, 1 address, 2 latitude,
     * 3 longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "latitude", "longitude")
    /**
     * One adapter per value type is shared by both fields of that type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): TaldaVanStoreUtils.Store {
        reader.beginObject()
        var name: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown keys (-1) are skipped along with their value, so the loop continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty here, e.g. an object without "address".
        return TaldaVanStoreUtils.Store(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TaldaVanStoreUtils.Store?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TaldaVanStoreUtils.Store)"
    }
}
