/*
 * Converts between a JSON object and BatteryHistory over Moshi's streaming reader and writer. The
 * constructor fetches one adapter per value type from the supplied Moshi, and both directions pass
 * each field through them, so history items and the extras object are handled by whatever adapters
 * Moshi holds for those types. Reading takes keys in any order and skips unknown ones, while
 * writing emits all seven keys in one fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatteryHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryHistory>() {
  /**
   * Key order here fixes the indexes selectName returns, so the when branches in fromJson must
   * stay aligned with it: for example "xt_type_desc" is index 3 and fills typeDesc.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "unit",
      "xt_type", "xt_type_desc", "xt_type_desc_loc", "history", "extras")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vin")

  private val mutableListOfItemAdapter: JsonAdapter<List<BatteryHistory.Item>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BatteryHistory.Item::class.java), emptySet(),
      "history")

  private val extrasAdapter: JsonAdapter<BatteryHistory.Extras> =
      moshi.adapter(BatteryHistory.Extras::class.java, emptySet(), "extras")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryHistory)"

  override fun fromJson(reader: JsonReader): BatteryHistory {
    // Every slot starts null so that a key which never appears can be detected after the loop; a
    // repeated key simply overwrites the earlier value.
    var vin: String? = null
    var unit: String? = null
    var type: String? = null
    var typeDesc: String? = null
    var typeDescLoc: String? = null
    var history: List<BatteryHistory.Item>? = null
    var extras: BatteryHistory.Extras? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vin = nullableStringAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> typeDesc = nullableStringAdapter.fromJson(reader)
        4 -> typeDescLoc = nullableStringAdapter.fromJson(reader)
        // history and extras reject an explicit JSON null here, and if their key is absent
        // altogether they are rejected again when the result is built after the loop.
        5 -> history =
            mutableListOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history",
            "history", reader)
        6 -> extras =
            extrasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras", "extras", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatteryHistory(
        vin = vin,
        unit = unit,
        type = type,
        typeDesc = typeDesc,
        typeDescLoc = typeDescLoc,
        history = history ?: throw Util.missingProperty("history", "history", reader),
        extras = extras ?: throw Util.missingProperty("extras", "extras", reader)
    )
  }

  /**
   * Keys are written in the same order as the options list; whether null-valued keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BatteryHistory?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.vin)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("xt_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("xt_type_desc")
    nullableStringAdapter.toJson(writer, value.typeDesc)
    writer.name("xt_type_desc_loc")
    nullableStringAdapter.toJson(writer, value.typeDescLoc)
    writer.name("history")
    mutableListOfItemAdapter.toJson(writer, value.history)
    writer.name("extras")
    extrasAdapter.toJson(writer, value.extras)
    writer.endObject()
  }
}
