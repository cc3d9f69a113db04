/*
 * Reads and writes SoftwareUpdate as a JSON object with the keys expected_duration_sec and state,
 * skipping unknown keys. Both properties are nullable and have no defaults, so the constructor is
 * called directly and a missing key leaves its value null.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SoftwareUpdateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SoftwareUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "expected_duration_sec",
    "state"
  )

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType, emptySet(),
    "expectedDurationSec"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
    "state"
  )

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "SoftwareUpdate" + ')')
  }

  override fun fromJson(reader: JsonReader): SoftwareUpdate {
    var expectedDurationSec: Long? = null
    var state: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> expectedDurationSec = nullableLongAdapter.fromJson(reader)
        1 -> state = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // If a key repeats, the last value read wins, since each branch overwrites its local.
    return SoftwareUpdate(
      expectedDurationSec,
      state,
    )
  }

  override fun toJson(writer: JsonWriter, value: SoftwareUpdate?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // expectedDurationSec is written under its snake_case JSON name to match what fromJson reads.
    writer.name("expected_duration_sec")
    nullableLongAdapter.toJson(
      writer, value.expectedDurationSec
    )
    writer.name("state")
    nullableStringAdapter.toJson(
      writer, value.state
    )
    writer.endObject()
  }
}
