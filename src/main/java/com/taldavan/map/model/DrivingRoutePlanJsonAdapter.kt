/*
 * Converts DrivingRoutePlan, which holds a single steps list, to and from JSON with Moshi. It uses
 * one list adapter obtained at construction for both reading and writing.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class DrivingRoutePlanJsonAdapter(moshi: Moshi) : JsonAdapter<DrivingRoutePlan>() {
    /**
     * Only "steps" is known, so selectName returns 0 for it and -1 for every other key.
     */
    private val options = JsonReader.Options.of("steps")
    private val mutableListOfDrivingStepAdapter: JsonAdapter<List<RoutePlan.DrivingStep>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RoutePlan.DrivingStep::class.java
            ),
            emptySet(), "steps"
        )

    override fun fromJson(reader: JsonReader): DrivingRoutePlan {
        var steps: List<RoutePlan.DrivingStep>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If steps appears twice, the later array replaces the earlier one; a JSON null
                // value throws.
                0 -> steps =
                    mutableListOfDrivingStepAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "steps",
                        "steps",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never assigns steps, so construction throws missingProperty rather than
        // producing an empty plan.
        return DrivingRoutePlan(
            steps = steps ?: throw MoshiUtil.missingProperty(
                "steps",
                "steps",
                reader
            )
        )
    }

    /**
     * A null plan is rejected; the output is always an object holding just the steps array.
     */
    override fun toJson(writer: JsonWriter, plan: DrivingRoutePlan?) {
        if (plan == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        mutableListOfDrivingStepAdapter.toJson(writer, plan.steps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DrivingRoutePlan)"
}
