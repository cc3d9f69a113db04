/*
 * Converts DataResponse to and from JSON with Moshi, sending each field through a delegate adapter
 * that is resolved once in the constructor. fromJson reads keys in any order into local variables.
 * It builds the object only after the closing brace, so a missing data key is found at the end.
 * toJson writes the fields back through the same adapters.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

/**
 * 主要用于 生成 对应的 Response Adapter
 * @see DataResponse
 * @see RoutePlan
 */
class DataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataResponse>() {
    /**
     * Index order must match the when branches in fromJson: code is 0, msg is 1 and data is 2.
     */
    private val options = JsonReader.Options.of("code", "msg", "data")
    /**
     * javaObjectType gives the boxed Integer, so a JSON null can come back as a null code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val routePlanAdapter: JsonAdapter<RoutePlan> = moshi.adapter(RoutePlan::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): DataResponse {
        var code: Int? = null
        var msg: String? = null
        var data: RoutePlan? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // An explicit "data": null fails here at once, while an absent key is caught only
                // after endObject; if data appears twice, the later value wins.
                2 -> data =
                    routePlanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "data",
                        "data",
                        reader
                    )

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataResponse(
            code = code,
            msg = msg,
            data = data
                ?: throw MoshiUtil.missingProperty("data", "data", reader)
        )
    }

    /**
     * Writes keys in the fixed order code, msg, data, and refuses a null response instead of
     * writing it.
     */
    override fun toJson(writer: JsonWriter, response: DataResponse?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, response.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, response.msg)
        writer.name("data")
        routePlanAdapter.toJson(writer, response.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DataResponse)"
}
