/*
 * Converts RoutePlan.Node objects to and from JSON objects with Moshi. Reading walks the object
 * once and matches each key against the options table. It decodes each value with the adapter for
 * its type and records in a bit mask which optional fields were present; longitude and latitude
 * must appear and be non-null. The Node is then built through Kotlin's default-argument
 * constructor, which is looked up by reflection once and cached, so absent optional fields keep
 * their declared defaults. Writing emits all twenty-one keys in a fixed order.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.StationBean
import java.lang.reflect.Constructor

/**
 * Moshi 为 [RoutePlan.Node] 生成的 JSON 适配器。
 */
class RoutePlan_NodeJsonAdapter(moshi: Moshi) : JsonAdapter<RoutePlan.Node>() {
    /**
     * Index order here is the contract for the when branches in fromJson: the key at index n is
     * handled by branch n. For optional keys, that same n is also the mask bit that gets cleared
     * and the constructor parameter position, so inserting or reordering a key means renumbering
     * all three.
     */
    private val options = JsonReader.Options.of(
        "longitude",
        "latitude",
        "order",
        "objectId",
        "nid",
        "title",
        "country",
        "hotel",
        "isNewGB",
        "acPile",
        "dcPile",
        "availableStalls",
        "totalStalls",
        "isClosed",
        "address",
        "elevation",
        "stationType",
        "updatedAt",
        "company",
        "tel",
        "otherInfo",
    )
    /**
     * There is one adapter per value type, shared by every property of that type. Only longitude
     * and latitude use the non-null double adapter; all other properties go through nullable
     * boxed-type adapters so that JSON null is accepted for them.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "longitude")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "order")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "objectId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nid")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hotel")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "acPile")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "elevation")
    private val nullableStationTypeAdapter: JsonAdapter<StationBean.StationType?> = moshi.adapter(
        StationBean.StationType::class.java,
        emptySet(),
        "stationType",
    )

    /**
     * Caches the reflective lookup of the default-argument constructor. Volatile makes a stored
     * value visible across threads; concurrent first calls may each do the lookup, and the later
     * write simply replaces an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RoutePlan.Node>? = null

    override fun fromJson(reader: JsonReader): RoutePlan.Node {
        var longitude: Double? = null
        var latitude: Double? = null
        var order: Double? = null
        var objectId: String? = null
        var nid: Long? = null
        var title: String? = null
        var country: String? = null
        var hotel: Boolean? = null
        var isNewGB: Boolean? = null
        var acPile: Int? = null
        var dcPile: Int? = null
        var availableStalls: Int? = null
        var totalStalls: Int? = null
        var isClosed: Boolean? = null
        var address: String? = null
        var elevation: Float? = null
        var stationType: StationBean.StationType? = null
        var updatedAt: Long? = null
        var company: String? = null
        var tel: String? = null
        var otherInfo: String? = null
        // Starts with all bits set, meaning every parameter uses its default. Each optional key
        // that is read clears bit n for its position; for example, reading only title (index 5)
        // leaves 0xFFFFFFDF. A key present with JSON null still clears its bit, so that property
        // becomes null rather than its default. Bits 0 and 1 are never cleared because longitude
        // and latitude are passed explicitly.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that key and its value, including
            // nested objects or arrays, are skipped, so unknown fields do not fail parsing. A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A coordinate that is present but null fails here with unexpectedNull; one that
                // is absent fails later with missingProperty.
                0 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                1 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                // The mask constant is the complement of 1 shl 2, matching option index 2 and
                // constructor parameter position 2.
                2 -> {
                    order = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    nid = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    hotel = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    isNewGB = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    acPile = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    dcPile = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    availableStalls = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    totalStalls = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    isClosed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    elevation = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    stationType = nullableStationTypeAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    updatedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    otherInfo = nullableStringAdapter.fromJson(reader)
                    // The highest bit touched is 20 (otherInfo), so a single Int mask covers all
                    // 21 parameters.
                    mask = mask and 0xFFEFFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, because hasNext turns false only at
        // the end of the object.
        reader.endObject()
        // 通过带默认值掩码的合成构造函数创建，未读取到的可选字段使用默认值
        val ctor = constructorRef ?: RoutePlan.Node::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Double::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Float::class.javaObjectType,
            StationBean.StationType::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            constructorRef = it
        }
        // Argument order and types must match the parameter list above. That list in turn must
        // match Node's primary constructor, followed by the mask Int and the marker; the trailing
        // null fills the marker slot. A mismatch surfaces as a reflection failure at runtime
        // rather than as a compile error.
        return ctor.newInstance(
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            order,
            objectId,
            nid,
            title,
            country,
            hotel,
            isNewGB,
            acPile,
            dcPile,
            availableStalls,
            totalStalls,
            isClosed,
            address,
            elevation,
            stationType,
            updatedAt,
            company,
            tel,
            otherInfo,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RoutePlan.Node?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including the optional ones. A null
        // optional value is written as JSON null by its adapter, and the writer's serializeNulls
        // setting decides whether that name is kept in the output.
        writer.beginObject()
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("order")
        nullableDoubleAdapter.toJson(writer, value.order)
        writer.name("objectId")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.name("nid")
        nullableLongAdapter.toJson(writer, value.nid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("hotel")
        nullableBooleanAdapter.toJson(writer, value.hotel)
        writer.name("isNewGB")
        nullableBooleanAdapter.toJson(writer, value.isNewGB)
        writer.name("acPile")
        nullableIntAdapter.toJson(writer, value.acPile)
        writer.name("dcPile")
        nullableIntAdapter.toJson(writer, value.dcPile)
        writer.name("availableStalls")
        nullableIntAdapter.toJson(writer, value.availableStalls)
        writer.name("totalStalls")
        nullableIntAdapter.toJson(writer, value.totalStalls)
        writer.name("isClosed")
        nullableBooleanAdapter.toJson(writer, value.isClosed)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("elevation")
        nullableFloatAdapter.toJson(writer, value.elevation)
        writer.name("stationType")
        nullableStationTypeAdapter.toJson(writer, value.stationType)
        writer.name("updatedAt")
        nullableLongAdapter.toJson(writer, value.updatedAt)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value.tel)
        writer.name("otherInfo")
        nullableStringAdapter.toJson(writer, value.otherInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoutePlan.Node)"
}
