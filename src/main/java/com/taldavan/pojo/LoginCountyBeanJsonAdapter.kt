/*
 * Reads and writes LoginCountyBean as a JSON object with the keys en, name, pinyin, short and tel,
 * using one shared nullable string adapter for all five. Unknown keys are skipped. A bit mask
 * records which keys appeared, so the reflective default-argument constructor keeps the
 * empty-string default for any that were absent. Writing emits all five keys in declaration order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginCountyBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginCountyBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "name", "pinyin",
            "short", "tel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "en")

    /**
     * Caches the constructor found on the first fromJson call so later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<LoginCountyBean>? = null

    override fun toString() = "GeneratedJsonAdapter(LoginCountyBean)"

    override fun fromJson(reader: JsonReader): LoginCountyBean {
        var en: String? = ""
        var name: String? = ""
        var pinyin: String? = ""
        var short: String? = ""
        var tel: String? = ""
        // Bits 0 to 4 map to en through tel; for example, JSON holding only name clears bit 1,
        // giving 0xfffffffd, so the other four fields become empty strings from the constructor
        // defaults, not from these locals.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept as null rather than replaced by the
                    // empty-string default, because the bit is cleared either way.
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pinyin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    short = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<LoginCountyBean> = this.constructorRef ?:
        LoginCountyBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that singles out the default-argument
        // constructor.
        return localConstructor.newInstance(
        en,
        name,
        pinyin,
        short,
        tel,
        mask0,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginCountyBean?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pinyin")
        nullableStringAdapter.toJson(writer, value_.pinyin)
        writer.name("short")
        nullableStringAdapter.toJson(writer, value_.short)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value_.tel)
        writer.endObject()
    }
}
