/*
 * A Moshi adapter for the generic BaseResponse envelope. It is built with the concrete type
 * arguments for T and uses them to make a delegate adapter for the payload. fromJson and toJson
 * then read and write the response and count fields through that delegate and a boxed Int adapter.
 * Unknown keys are skipped.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseResponse<T>>() {
    init {
        // Exactly one type argument is required because types[0] is read below; for example, an
        // array of two types throws IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("response", "count")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "response")

    /**
     * javaObjectType selects the boxed Integer type, so count can hold a JSON null instead of
     * requiring a number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseResponse)"
    }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        reader.beginObject()

        var response: T? = null
        var count: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> response = nullableTNullableAnyAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BaseResponse(response, count)
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
        if (value == null) {
            // A null envelope is refused instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableTNullableAnyAdapter.toJson(writer, value.response)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
