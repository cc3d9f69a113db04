/*
 * Maps XTDeviceQRCode to and from a JSON object with the keys qrticket, linkCode, isBound and
 * hasBind. fromJson gathers values into locals, skips unknown keys and then calls the constructor
 * directly. linkCode is the only required key, so it is checked both when its value is read and
 * after the object closes. toJson writes the four keys in the same order, using the JSON name
 * qrticket for the qrTicket property.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XTDeviceQRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<XTDeviceQRCode>() {
  /**
   * This order must match the when branches in fromJson: index 0 is qrticket and index 3 is
   * hasBind.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrticket", "linkCode", "isBound", "hasBind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qrTicket")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkCode")

  /**
   * One Boolean adapter serves both isBound and hasBind, so either one may be null or absent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBound")

  override fun toString(): String = "GeneratedJsonAdapter(XTDeviceQRCode)"

  override fun fromJson(reader: JsonReader): XTDeviceQRCode {
    var qrTicket: String? = null
    var linkCode: String? = null
    var isBound: Boolean? = null
    var hasBind: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> qrTicket = nullableStringAdapter.fromJson(reader)
        // An explicit null for linkCode throws here, while a missing linkCode is caught later by
        // missingProperty.
        1 -> linkCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkCode",
            "linkCode", reader)
        2 -> isBound = nullableBooleanAdapter.fromJson(reader)
        3 -> hasBind = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return XTDeviceQRCode(
        qrTicket = qrTicket,
        linkCode = linkCode ?: throw Util.missingProperty("linkCode", "linkCode", reader),
        isBound = isBound,
        hasBind = hasBind
    )
  }

  override fun toJson(writer: JsonWriter, value: XTDeviceQRCode?) {
    // Writing null throws; use nullSafe() when the value can be null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrticket")
    nullableStringAdapter.toJson(writer, value.qrTicket)
    writer.name("linkCode")
    stringAdapter.toJson(writer, value.linkCode)
    writer.name("isBound")
    nullableBooleanAdapter.toJson(writer, value.isBound)
    writer.name("hasBind")
    nullableBooleanAdapter.toJson(writer, value.hasBind)
    writer.endObject()
  }
}
