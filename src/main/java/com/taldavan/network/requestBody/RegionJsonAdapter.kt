/*
 * Reads and writes Region as a JSON object with six keys, where any missing key falls back to the
 * Kotlin default of its property instead of failing. fromJson records in a bitmask which keys it
 * saw, then calls Region's defaults-aware constructor through reflection and caches that
 * constructor in constructorRef for later calls. toJson always writes all six keys.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "district",
      "latitude", "longitude", "province")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<Region>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Region)"

  override fun fromJson(reader: JsonReader): Region {
    // Every bit starts set, meaning "use the default", and reading key n clears bit n. For JSON
    // that holds only city and latitude, bits 0 and 3 are cleared, giving 0xfffffff6, so country,
    // district, longitude and province take their defaults.
    var mask0 = -1
    var city: String? = null
    var country: String? = null
    var district: String? = null
    // The numbers start at 0 only to fill the primitive constructor slots; while their bit is
    // still set, the constructor substitutes the declared default.
    var latitude: Int? = 0
    var longitude: Int? = 0
    var province: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
              "district", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          latitude = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          longitude = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("longitude", "longitude", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
              "province", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Region> = this.constructorRef ?:
        Region::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The arguments follow the declared parameter order, then the mask and a null marker. Any
    // string still null here always has its bit set, so the constructor replaces it with an empty
    // string.
    return localConstructor.newInstance(city, country, district, latitude, longitude, province, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Region?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("latitude")
    intAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    intAdapter.toJson(writer, value.longitude)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.endObject()
  }
}
