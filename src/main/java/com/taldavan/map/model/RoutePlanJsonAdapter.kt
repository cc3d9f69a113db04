/*
 * Converts RoutePlan to and from a JSON object whose only field is steps, a list of RoutePlan.Step
 * handled by a list adapter from Moshi. Unknown names are skipped, and the steps field must be
 * present and non-null.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RoutePlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoutePlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps")

  /**
   * The element type comes from Moshi, so how each step is encoded is decided by the adapter
   * registered for RoutePlan.Step.
   */
  private val mutableListOfStepAdapter: JsonAdapter<List<RoutePlan.Step>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RoutePlan.Step::class.java), emptySet(), "steps")

  /**
   * The capacity of 31 is 21 for the prefix, 9 for RoutePlan and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RoutePlan").append(')') }

  public override fun fromJson(reader: JsonReader): RoutePlan {
    var steps: List<RoutePlan.Step>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated steps name overwrites the earlier value, so the last occurrence wins.
        0 -> {
            steps = mutableListOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                "steps", reader)
        }
      }
    }
    reader.endObject()
    return RoutePlan(
      steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  /**
   * A null plan throws here; callers that need null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, plan: RoutePlan?) {
    if (plan == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    mutableListOfStepAdapter.toJson(writer, plan.steps)
    writer.endObject()
  }
}
