/*
 * A Moshi adapter for ApiResults<T>, built with the one concrete type for T. fromJson reads the
 * code, msg and data fields in any order through delegate adapters for each field, and skips
 * unknown names. toJson writes the three names in a fixed order.
 */
package app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ApiResultsJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiResults<T>>() {
    init {
        // types holds the arguments of the requested ApiResults<T>; anything other than exactly
        // one is rejected here, instead of failing later at types[0].
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Options encodes the names in advance, so selectName returns each name's index: 0 for code, 1
     * for msg, 2 for data, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * T is resolved from types[0], so data is decoded as the caller's concrete type, such as
     * Boolean for ApiResults<Boolean>.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiResults)"
    }

    override fun fromJson(reader: JsonReader): ApiResults<T> {
        reader.beginObject()

        var code: Int? = null
        var msg: String? = null
        var data: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A field repeated in the JSON overwrites the earlier value, and a field that is
                // missing stays null in the result.
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableTNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiResults(code, msg, data)
    }

    override fun toJson(writer: JsonWriter, value: ApiResults<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
