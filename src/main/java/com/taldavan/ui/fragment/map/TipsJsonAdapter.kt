/*
 * Reads and writes Tips objects as JSON for Moshi. Seven known keys are matched by their position
 * in a fixed option list. Each key uses either a nullable string adapter or a nullable any-type
 * adapter, and both adapters are fetched from the Moshi instance once, at construction. Reading
 * gathers the fields into locals and builds the Tips object after the JSON object closes. Writing
 * emits all seven keys in the same order.
 */
package com.taldavan.ui.fragment.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class TipsJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Tips>() {
    
    /**
     * The index order here must match the branches in fromJson: position 0 is adcode and position
     * 6 is typecode.
     */
    private val options: JsonReader.Options
    
    private val nullableStringAdapter: JsonAdapter<String?>
    
    private val nullableAnyAdapter: JsonAdapter<Any?>
    
    init {
        options =
            JsonReader.Options.of("adcode", "address", "district", "id", "location", "name",
                "typecode")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "adcode")
        // The Any adapter keeps whatever JSON appears, for example a map for an object or a list
        // for an array.
        nullableAnyAdapter = moshi.adapter(Any::class.java, emptySet(), "address")
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(Tips)"
    }
    
    override fun fromJson(reader: JsonReader): Tips {
        reader.beginObject()
        var adcode: String? = null
        var address: Any? = null
        var district: String? = null
        var id: Any? = null
        var location: Any? = null
        var name: String? = null
        var typecode: String? = null
        // A missing key leaves its local null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its value, so extra fields in the
                    // payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> adcode = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableAnyAdapter.fromJson(reader)
                2 -> district = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableAnyAdapter.fromJson(reader)
                4 -> location = nullableAnyAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> typecode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Tips(
            adcode,
            address,
            district,
            id,
            location,
            name,
            typecode
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        value: Tips?,
    ) {
        // A null Tips is rejected, but null fields are still written, as JSON null.
        val value = Objects.requireNonNull<Tips>(value,
            "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adcode")
        nullableStringAdapter.toJson(writer, value.adcode)
        writer.name("address")
        nullableAnyAdapter.toJson(writer, value.address)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value.district)
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value.id)
        writer.name("location")
        nullableAnyAdapter.toJson(writer, value.location)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("typecode")
        nullableStringAdapter.toJson(writer, value.typecode)
        writer.endObject()
    }
}
