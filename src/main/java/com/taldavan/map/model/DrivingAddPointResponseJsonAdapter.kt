/*
 * Converts DrivingAddPointResponse to and from JSON with Moshi, treating code and msg as optional
 * and steps as a required list of RoutePlan.DrivingStep. The delegate adapters are fetched from
 * Moshi once, in the constructor. fromJson fills local variables while scanning keys and
 * constructs the response after endObject. toJson writes the three fields back through the same
 * adapters.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class DrivingAddPointResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DrivingAddPointResponse>() {
    private val options = JsonReader.Options.of("code", "msg", "steps")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    /**
     * Types.newParameterizedType builds the List<DrivingStep> type, so Moshi supplies a list
     * adapter that decodes each element with the DrivingStep adapter.
     */
    private val mutableListOfDrivingStepAdapter: JsonAdapter<List<RoutePlan.DrivingStep>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RoutePlan.DrivingStep::class.java
            ),
            emptySet(), "steps"
        )

    override fun fromJson(reader: JsonReader): DrivingAddPointResponse {
        var code: Int? = null
        var msg: String? = null
        var steps: List<RoutePlan.DrivingStep>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list and passes, and only a JSON null throws
                // here; for example, {"code":0,"steps":[]} gives an empty steps list, while
                // {"steps":null} fails with unexpectedNull.
                2 -> steps =
                    mutableListOfDrivingStepAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "steps",
                        "steps",
                        reader
                    )

                -1 -> {
                    // Unknown keys such as extra server fields are dropped name and value
                    // together, so they never reach the response.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no steps key, such as {"code":0,"msg":"ok"}, arrives here with steps still
        // null and throws missingProperty.
        return DrivingAddPointResponse(
            code = code,
            msg = msg,
            steps = steps ?: throw MoshiUtil.missingProperty(
                "steps",
                "steps",
                reader
            )
        )
    }

    /**
     * Null responses are refused; callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: DrivingAddPointResponse?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, response.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, response.msg)
        writer.name("steps")
        mutableListOfDrivingStepAdapter.toJson(writer, response.steps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DrivingAddPointResponse)"
}
