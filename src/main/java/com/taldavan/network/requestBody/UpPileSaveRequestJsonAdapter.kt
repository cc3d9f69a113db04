/*
 * Converts UpPileSaveRequest to and from a JSON object with fourteen named keys, delegating each
 * value to a Moshi adapter for its type that is obtained once in the constructor. fromJson reads
 * keys in any order into nullable locals, rejects explicit JSON nulls and skips unknown keys.
 * After the object ends, it checks that every key except otherinfo was present and builds the
 * request through a reflective constructor cached in constructorRef. A bit mask records whether
 * otherinfo was read, so the constructor can fall back to that parameter's default. toJson writes
 * all fourteen keys in a fixed order and refuses a null request.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.taldavan.network.requestBody.UpPileSaveRequest.GeoInfo
import com.taldavan.network.requestBody.UpPileSaveRequest.Owner
import java.lang.reflect.Constructor

public class UpPileSaveRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpPileSaveRequest>() {
  /**
   * Key order fixes the index selectName returns, so the branches in fromJson must keep the same
   * numbering; adding a key means adding a branch at its new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company", "Geo_info",
      "owner", "latitude", "longitude", "title", "price", "chargeRate", "city", "tel",
      "province_state", "address_line_1", "location_type", "otherinfo")

  /**
   * The final argument only names the property in error messages, and this single String adapter
   * serves every string key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "company")

  private val geoInfoAdapter: JsonAdapter<UpPileSaveRequest.GeoInfo> =
      moshi.adapter(UpPileSaveRequest.GeoInfo::class.java, emptySet(), "Geo_info")

  private val ownerAdapter: JsonAdapter<UpPileSaveRequest.Owner> =
      moshi.adapter(UpPileSaveRequest.Owner::class.java, emptySet(), "owner")

  /**
   * Requested for the primitive double type, and shared by latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "chargeRate")

  @Volatile
  private var constructorRef: Constructor<UpPileSaveRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpPileSaveRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpPileSaveRequest {
    var company: String? = null
    var Geo_info: GeoInfo? = null
    var owner: Owner? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var title: String? = null
    var price: String? = null
    var chargeRate: Int? = null
    var city: String? = null
    var tel: String? = null
    var province_state: String? = null
    var address_line_1: String? = null
    var location_type: String? = null
    var otherinfo: String? = null
    // Starts with all bits set, meaning every parameter that has a default uses it; a bit is
    // cleared only when its key is actually read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any other key; if a key appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a key fails here at once, while an absent key fails only after the whole
        // object has been read.
        0 -> company = stringAdapter.fromJson(reader) ?: throw unexpectedNull("company", "company",
            reader)
        1 -> Geo_info = geoInfoAdapter.fromJson(reader) ?: throw unexpectedNull("Geo_info",
            "Geo_info", reader)
        2 -> owner = ownerAdapter.fromJson(reader) ?: throw unexpectedNull("owner", "owner", reader)
        3 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)
        4 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        6 -> price = stringAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        7 -> chargeRate = intAdapter.fromJson(reader) ?: throw unexpectedNull("chargeRate",
            "chargeRate", reader)
        8 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        9 -> tel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tel", "tel", reader)
        10 -> province_state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("province_state",
            "province_state", reader)
        11 -> address_line_1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("address_line_1",
            "address_line_1", reader)
        12 -> location_type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("location_type",
            "location_type", reader)
        13 -> {
          // The following line clears bit 13 (0x2000), the position of otherinfo among the
          // constructor parameters, so the value read is passed instead of the default; for
          // example, mask0 goes from -1 to -8193.
          otherinfo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("otherinfo",
              "otherinfo", reader)
          // $mask 0xffffdfff
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key and its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the fourteen property types followed by an Int mask and the marker class,
    // matching Kotlin's default-arguments constructor; the newInstance arguments below must follow
    // this exact order.
    val localConstructor: Constructor<UpPileSaveRequest> = this.constructorRef ?:
        UpPileSaveRequest::class.java.getDeclaredConstructor(String::class.java,
        GeoInfo::class.java, Owner::class.java, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Any required local still null here means its key never appeared, which is reported with
    // missingProperty; otherinfo may stay null when absent, because its mask bit tells the
    // constructor to use its default.
    return localConstructor.newInstance(
        company ?: throw missingProperty("company", "company", reader),
        Geo_info ?: throw missingProperty("Geo_info", "Geo_info", reader),
        owner ?: throw missingProperty("owner", "owner", reader),
        latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude ?: throw missingProperty("longitude", "longitude", reader),
        title ?: throw missingProperty("title", "title", reader),
        price ?: throw missingProperty("price", "price", reader),
        chargeRate ?: throw missingProperty("chargeRate", "chargeRate", reader),
        city ?: throw missingProperty("city", "city", reader),
        tel ?: throw missingProperty("tel", "tel", reader),
        province_state ?: throw missingProperty("province_state", "province_state", reader),
        address_line_1 ?: throw missingProperty("address_line_1", "address_line_1", reader),
        location_type ?: throw missingProperty("location_type", "location_type", reader),
        otherinfo,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes keys in the same order as options; a null request throws, so callers that need null
   * output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpPileSaveRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("Geo_info")
    geoInfoAdapter.toJson(writer, value_.Geo_info)
    writer.name("owner")
    ownerAdapter.toJson(writer, value_.owner)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("chargeRate")
    intAdapter.toJson(writer, value_.chargeRate)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("tel")
    stringAdapter.toJson(writer, value_.tel)
    writer.name("province_state")
    stringAdapter.toJson(writer, value_.province_state)
    writer.name("address_line_1")
    stringAdapter.toJson(writer, value_.address_line_1)
    writer.name("location_type")
    stringAdapter.toJson(writer, value_.location_type)
    writer.name("otherinfo")
    stringAdapter.toJson(writer, value_.otherinfo)
    writer.endObject()
  }
}
