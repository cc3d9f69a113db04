/*
 * Converts between JSON objects and StationBean with Moshi, using one delegate adapter per value
 * type, each created once from the supplied Moshi instance. fromJson matches every key against the
 * options table by index, keeps each value in a local, and then builds the bean through a Kotlin
 * default-argument constructor. That constructor is looked up by reflection and cached in
 * constructorRef. Last, fromJson applies history to the new bean. toJson writes the same keys in
 * the same order from the bean's properties. Required values throw when they are null or absent,
 * and optional ones stay null.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taldavan.utils.moshi.DefaultBoolean
import java.lang.reflect.Constructor

/**
 * The delegate adapters and the options table are fixed once construction ends. constructorRef is
 * the only state that changes, and it changes once, when it is first filled.
 */
class StationBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StationBean>() {
    /**
     * The order of keys here sets the index that selectName returns, so each branch of the when in
     * fromJson depends on a key's position. For example, "site_closed" is index 12 and feeds the
     * site_closed local, and "location_type" is index 15 and feeds stationType. Inserting or
     * reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "nid", "title", "longitude", "latitude", "country", "hotel",
        "is_new", "ac_pile", "dc_pile", "available_stalls", "total_stalls", "site_closed", "address", "elevation", "location_type", "company", "tel", "otherinfo", "isByWayPoint", "history")

    /**
     * Non-null String adapter shared by objectId and country. The last argument only names the
     * property in Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "objectId")

    /**
     * The boxed Long type lets an explicit JSON null give a null nid instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by longitude and latitude, both required and passed to the constructor as primitive
     * doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "longitude")

    /**
     * Shared by hotel, isByWayPoint and history, and each of them rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hotel")

    // The qualifier set is read back from this field's own annotations by name.
    @field:DefaultBoolean
    private val booleanAtDefaultBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            Types.getFieldJsonQualifierAnnotations(StationBeanJsonAdapter::class.java, "booleanAtDefaultBooleanAdapter"),
            "isNewGB")

    /**
     * Boxed Int shared by the four pile and stall counts, any of which may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "acPile")

    /**
     * Used only for the "site_closed" key, which maps to the bean's isClosed property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClosed")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "elevation")

    /**
     * Required value for the JSON key "location_type". A null from it is rejected in fromJson.
     */
    private val stationTypeAdapter: JsonAdapter<StationBean.StationType> = moshi.adapter(StationBean.StationType::class.java, emptySet(), "stationType")

    @Volatile
    private var constructorRef: Constructor<StationBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StationBean)"

    /**
     * Every local starts null so an absent key can be told apart from a present one. An explicit
     * null fails at once with unexpectedNull, while a required key that never appears fails only
     * after endObject, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): StationBean {
        var objectId: String? = null
        var nid: Long? = null
        var title: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var country: String? = null
        var hotel: Boolean? = null
        var isNewGB: Boolean? = null
        var acPile: Int? = null
        var dcPile: Int? = null
        var availableStalls: Int? = null
        var totalStalls: Int? = null
        var site_closed: Boolean? = null
        var address: String? = null
        var elevation: Float? = null
        var stationType: StationBean.StationType? = null
        var company: String? = null
        var tel: String? = null
        var otherInfo: String? = null
        // isByWayPoint starts as false, not null, because its constructor slot is a primitive
        // boolean. When the key is absent, this placeholder is passed, but bit 20 of mask0 stays
        // set, which asks the constructor to use its declared default for that parameter.
        var isByWayPoint: Boolean = false
        var history: Boolean? = null

        // Bit mask for the synthetic constructor, where a set bit n asks for parameter n's
        // declared default. The value -1 sets every bit. 0xffefffff is -1 with only bit 20
        // (0x00100000) cleared, which matches isByWayPoint at constructor index 20.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 when the key is not in
            // the table. A repeated key goes through its branch again and overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull takes the Kotlin property name first and the JSON key second.
                0 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
                    "objectId", reader)

                // Optional values are stored as read, null included.
                1 -> nid = nullableLongAdapter.fromJson(reader)

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                    "longitude", reader)

                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                    "latitude", reader)

                5 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                    "country", reader)

                6 -> hotel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotel", "hotel",
                    reader)

                // The error names the property isNewGB, while the JSON key is is_new.
                7 -> isNewGB = booleanAtDefaultBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isNewGB", "is_new", reader)

                8 -> {
                    acPile = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    dcPile = nullableIntAdapter.fromJson(reader)
                }

                10 -> {
                    availableStalls = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    totalStalls = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    site_closed = nullableBooleanAdapter.fromJson(reader)
                }

                13 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    elevation = nullableFloatAdapter.fromJson(reader)
                }

                // Required: stationType has no fallback, so a null here aborts the parse.
                15 -> stationType =
                    stationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stationType", "location_type", reader)

                16 -> {
                    company = nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    otherInfo = nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    isByWayPoint =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isByWayPoint",
                            "isByWayPoint",
                            reader)
                    // Clear bit 20 so the constructor takes the read value instead of its default.
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                // history is not a constructor argument. It is applied to the bean after
                // construction.
                20 -> {
                    history = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("history", "history", reader)
                }
            }
        }
        reader.endObject()

        // On the first call, this finds the synthetic constructor by its exact parameter types:
        // the 21 declared parameters at indices 0–20, the int mask at 21 and the marker at 22.
        // Every cs entry must match the declared primitive or boxed type, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<StationBean> = this.constructorRef ?: run {
            val cs = arrayOfNulls<Class<*>>(23)
            cs[0] = String::class.java
            cs[1] = Long::class.javaObjectType
            cs[2] = String::class.java
            cs[3] = Double::class.javaPrimitiveType
            cs[4] = Double::class.javaPrimitiveType
            cs[5] = String::class.java
            cs[6] = Boolean::class.javaPrimitiveType
            cs[7] = Boolean::class.javaPrimitiveType
            cs[8] = Int::class.javaObjectType
            cs[9] = Int::class.javaObjectType
            cs[10] = Int::class.javaObjectType
            cs[11] = Int::class.javaObjectType
            cs[12] = Boolean::class.javaObjectType
            cs[13] = String::class.java
            cs[14] = Float::class.javaObjectType
            cs[15] = StationBean.StationType::class.java
            // Index 16 is a primitive long that is not read from JSON, and newInstance receives 0L
            // for it.
            cs[16] = Long::class.javaPrimitiveType
            cs[17] = String::class.java
            cs[18] = String::class.java
            cs[19] = String::class.java
            cs[20] = Boolean::class.javaPrimitiveType
            cs[21] = Int::class.javaPrimitiveType
            cs[22] = Util.DEFAULT_CONSTRUCTOR_MARKER

            StationBean::class.java.getDeclaredConstructor(*cs).also {
                this.constructorRef = it
            }
        }

        // The arguments follow the order of cs. Required values are null-checked here, so a key
        // that never appeared throws missingProperty with the reader's path. The final null fills
        // the marker slot.
        val result = localConstructor.newInstance(
            objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
            nid,
            title,
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            country ?: throw Util.missingProperty("country", "country", reader),
            hotel ?: throw Util.missingProperty("hotel", "hotel", reader),
            isNewGB ?: throw Util.missingProperty("isNewGB", "is_new", reader),
            acPile,
            dcPile,
            availableStalls,
            totalStalls,
            site_closed,
            address,
            elevation,
            stationType ?: throw Util.missingProperty("stationType", "location_type", reader),
            0L,
            company,
            tel,
            otherInfo,
            isByWayPoint,
            mask0,
            null
        )
        // If the JSON had no history key, the value set by the constructor is kept; otherwise the
        // value read replaces it.
        result.history = history ?: result.history
        return result
    }

    /**
     * Writes all 21 keys in options order. A null optional value becomes a JSON null, or it is
     * dropped together with its name when the writer is not serializing nulls. The constructor's
     * long at index 16 is not written.
     */
    override fun toJson(writer: JsonWriter, value: StationBean?) {
        // A null bean is rejected; callers who want null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("nid")
        nullableLongAdapter.toJson(writer, value.nid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("hotel")
        booleanAdapter.toJson(writer, value.hotel)
        writer.name("is_new")
        booleanAtDefaultBooleanAdapter.toJson(writer, value.isNewGB)
        writer.name("ac_pile")
        nullableIntAdapter.toJson(writer, value.acPile)
        writer.name("dc_pile")
        nullableIntAdapter.toJson(writer, value.dcPile)
        writer.name("available_stalls")
        nullableIntAdapter.toJson(writer, value.availableStalls)
        writer.name("total_stalls")
        nullableIntAdapter.toJson(writer, value.totalStalls)
        // The key is site_closed, but the value comes from isClosed, mirroring branch 12 of
        // fromJson.
        writer.name("site_closed")
        nullableBooleanAdapter.toJson(writer, value.isClosed)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("elevation")
        nullableFloatAdapter.toJson(writer, value.elevation)
        writer.name("location_type")
        stationTypeAdapter.toJson(writer, value.stationType)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value.tel)
        writer.name("otherinfo")
        nullableStringAdapter.toJson(writer, value.otherInfo)
        writer.name("isByWayPoint")
        booleanAdapter.toJson(writer, value.isByWayPoint)
        writer.name("history")
        booleanAdapter.toJson(writer, value.history)
        writer.endObject()
    }
}
