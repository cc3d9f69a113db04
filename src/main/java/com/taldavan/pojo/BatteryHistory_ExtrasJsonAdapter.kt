/*
 * Reads and writes BatteryHistory.Extras, an object holding a required refs list and two optional
 * floats, alpha and beta. Each Ref in the list goes through whatever adapter the supplied Moshi
 * gives for that type, and unknown keys are skipped on read.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatteryHistory_ExtrasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryHistory.Extras>() {
  /**
   * Indexes 0, 1 and 2 from selectName map to refs, alpha and beta in the when below, so this
   * order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refs", "alpha", "beta")

  private val mutableListOfRefAdapter: JsonAdapter<List<BatteryHistory.Ref>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BatteryHistory.Ref::class.java), emptySet(), "refs")

  /**
   * The boxed Float type lets this adapter accept JSON null, so alpha and beta may be absent or
   * null; one adapter serves both.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "alpha")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryHistory.Extras)"

  override fun fromJson(reader: JsonReader): BatteryHistory.Extras {
    var refs: List<BatteryHistory.Ref>? = null
    var alpha: Float? = null
    var beta: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refs =
            mutableListOfRefAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs", "refs",
            reader)
        1 -> alpha = nullableFloatAdapter.fromJson(reader)
        2 -> beta = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing refs key throws here, while an explicit null was already rejected in the loop;
    // absent alpha or beta stay null.
    return BatteryHistory.Extras(
        refs = refs ?: throw Util.missingProperty("refs", "refs", reader),
        alpha = alpha,
        beta = beta
    )
  }

  override fun toJson(writer: JsonWriter, value: BatteryHistory.Extras?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refs")
    mutableListOfRefAdapter.toJson(writer, value.refs)
    writer.name("alpha")
    nullableFloatAdapter.toJson(writer, value.alpha)
    writer.name("beta")
    nullableFloatAdapter.toJson(writer, value.beta)
    writer.endObject()
  }
}
