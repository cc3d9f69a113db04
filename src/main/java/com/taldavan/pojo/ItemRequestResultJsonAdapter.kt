/*
 * Converts ItemRequestResult<T> to and from a JSON object with the keys result, data and error,
 * handing each value to an adapter obtained from Moshi. Reading collects the fields into locals
 * and records in a bit mask which defaultable fields appeared. It then builds the object through
 * the reflective default-argument constructor, so absent keys fall back to the data class
 * defaults. Writing emits all three key names in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.error.AppError
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ItemRequestResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ItemRequestResult<T>>() {
    /**
     * The single entry in types is the concrete type argument for T, and it is used to obtain the
     * adapter for data.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result", "data", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "result")

    private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    private val nullableAppErrorAdapter: JsonAdapter<AppError?> = moshi.adapter(AppError::class.java, emptySet(), "error")

    /**
     * Caches the reflective constructor after the first fromJson call; concurrent first calls may
     * each look it up, and whichever one is stored is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ItemRequestResult<T>>? = null

    override fun toString() = "GeneratedJsonAdapter(ItemRequestResult)"

    override fun fromJson(reader: JsonReader): ItemRequestResult<T> {
        var result: Boolean? = false
        var data: T? = null
        var error: AppError? = null
        // Each set bit tells the constructor to use a default: bit 0 is result and bit 2 is error,
        // while data has no default, so its bit is ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data", "data", reader)
                }
                2 -> {
                    error = nullableAppErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ItemRequestResult<T>> = this.constructorRef ?:
        (ItemRequestResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Any::class.java,
                AppError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                as Constructor<ItemRequestResult<T>>).also { this.constructorRef = it }
        // If result was absent, bit 0 stays set and the object gets true rather than the local's
        // initial false; a JSON null for data and a missing data key both throw.
        return localConstructor.newInstance(
        result,
        data ?: throw Util.missingProperty("data", "data", reader),
        error,
        mask0,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemRequestResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value_.result)
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableAppErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
