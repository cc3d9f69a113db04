/*
 * Converts ServiceStationBean to and from a JSON object whose keys (nid, title, …, location_type)
 * differ from its property names. fromJson matches each key against a prebuilt options table and
 * decodes the value with one of the typed adapters fetched once from Moshi in the constructor.
 * Results are held in nullable locals until the object ends; then the required fields are checked
 * and the bean is built. toJson writes the same fifteen keys in the same order through the same
 * adapters.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taldavan.utils.moshi.DefaultBoolean

class ServiceStationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceStationBean>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order: inserting a key shifts every later index and routes values
     * into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nid", "title", "longitude", "latitude", "country", "hotel", "is_new", "ac_pile", "dc_pile", "available_stalls", "total_stalls", "site_closed", "address", "elevation", "location_type")
    /**
     * Adapters are shared by type, not by key: doubleAdapter serves both longitude and latitude,
     * and intAdapter serves both ac_pile and dc_pile.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "stationId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "longitude")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hotel")
    // The qualifier is read back from this field by name, so the field name must not change.
    @field:DefaultBoolean
    private val booleanAtDefaultBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, Types.getFieldJsonQualifierAnnotations(ServiceStationBeanJsonAdapter::class.java, "booleanAtDefaultBooleanAdapter"), "isNewGB")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "acPile")
    /**
     * javaObjectType requests the boxed Integer type, so a JSON null here decodes to Kotlin null
     * instead of being a required value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "availableStalls")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClosed")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "elevation")
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "stationType")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServiceStationBean").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ServiceStationBean {
        reader.beginObject()
        // A null local means the key has not been seen yet, which is how the checks after
        // endObject detect missing required keys.
        var stationId: Long? = null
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
        var isClosed: Boolean? = null
        var address: String? = null
        var elevation: Float? = null
        var stationType: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stationId = this.longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once, naming both property
                    // and key: "nid": null gives unexpectedNull("stationId", "nid").
                    if (stationId == null) {
                        throw Util.unexpectedNull("stationId", "nid", reader)
                    }
                }
                // title is optional: an absent key and a JSON null both leave it null.
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    longitude = this.doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                3 -> {
                    latitude = this.doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                4 -> {
                    country = this.stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                5 -> {
                    hotel = this.booleanAdapter.fromJson(reader)
                    if (hotel == null) {
                        throw Util.unexpectedNull("hotel", "hotel", reader)
                    }
                }
                6 -> {
                    // is_new is decoded by whatever Boolean adapter Moshi supplies for the
                    // DefaultBoolean qualifier on the field above, and its result must still be
                    // non-null.
                    isNewGB = this.booleanAtDefaultBooleanAdapter.fromJson(reader)
                    if (isNewGB == null) {
                        throw Util.unexpectedNull("isNewGB", "is_new", reader)
                    }
                }
                7 -> {
                    acPile = this.intAdapter.fromJson(reader)
                    if (acPile == null) {
                        throw Util.unexpectedNull("acPile", "ac_pile", reader)
                    }
                }
                8 -> {
                    dcPile = this.intAdapter.fromJson(reader)
                    if (dcPile == null) {
                        throw Util.unexpectedNull("dcPile", "dc_pile", reader)
                    }
                }
                // These five keys are optional and accept JSON null, so no check follows them.
                9 -> availableStalls = this.nullableIntAdapter.fromJson(reader)
                10 -> totalStalls = this.nullableIntAdapter.fromJson(reader)
                11 -> isClosed = this.nullableBooleanAdapter.fromJson(reader)
                12 -> address = this.nullableStringAdapter.fromJson(reader)
                13 -> elevation = this.nullableFloatAdapter.fromJson(reader)
                14 -> {
                    stationType = this.mutableListOfStringAdapter.fromJson(reader)
                    if (stationType == null) {
                        throw Util.unexpectedNull("stationType", "location_type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only the first absent required key is reported: for {"nid": 1, "longitude": 2.0,
        // "latitude": 3.0} the error names country, although hotel, is_new, ac_pile, dc_pile and
        // location_type are also missing.
        if (stationId == null) {
            throw Util.missingProperty("stationId", "nid", reader)
        } else if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        } else if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        } else if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        } else if (hotel == null) {
            throw Util.missingProperty("hotel", "hotel", reader)
        } else if (isNewGB == null) {
            throw Util.missingProperty("isNewGB", "is_new", reader)
        } else if (acPile == null) {
            throw Util.missingProperty("acPile", "ac_pile", reader)
        } else if (dcPile == null) {
            throw Util.missingProperty("dcPile", "dc_pile", reader)
        } else if (stationType != null) {
            // Here all nine required locals are non-null, so smart casts pass them straight to the
            // constructor; optional ones go in as read, possibly null.
            return ServiceStationBean(stationId, title, longitude, latitude, country, hotel, isNewGB, acPile, dcPile, availableStalls, totalStalls, isClosed, address, elevation, stationType)
        } else {
            throw Util.missingProperty("stationType", "location_type", reader)
        }
    }

    /**
     * Unknown keys skipped while reading are not written back; only these fifteen keys are
     * emitted.
     */
    override fun toJson(writer: JsonWriter, serviceStationBean: ServiceStationBean?) {
        if (serviceStationBean != null) {
            writer.beginObject()
            writer.name("nid")
            this.longAdapter.toJson(writer, serviceStationBean.stationId)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, serviceStationBean.title)
            writer.name("longitude")
            this.doubleAdapter.toJson(writer, serviceStationBean.longitude)
            writer.name("latitude")
            this.doubleAdapter.toJson(writer, serviceStationBean.latitude)
            writer.name("country")
            this.stringAdapter.toJson(writer, serviceStationBean.country)
            writer.name("hotel")
            this.booleanAdapter.toJson(writer, serviceStationBean.hotel)
            writer.name("is_new")
            this.booleanAtDefaultBooleanAdapter.toJson(writer, serviceStationBean.isNewGB)
            writer.name("ac_pile")
            this.intAdapter.toJson(writer, serviceStationBean.acPile)
            writer.name("dc_pile")
            this.intAdapter.toJson(writer, serviceStationBean.dcPile)
            writer.name("available_stalls")
            // Whether a null optional value appears as "available_stalls": null or is left out
            // depends on the writer's serializeNulls setting.
            this.nullableIntAdapter.toJson(writer, serviceStationBean.availableStalls)
            writer.name("total_stalls")
            this.nullableIntAdapter.toJson(writer, serviceStationBean.totalStalls)
            writer.name("site_closed")
            this.nullableBooleanAdapter.toJson(writer, serviceStationBean.isClosed)
            writer.name("address")
            this.nullableStringAdapter.toJson(writer, serviceStationBean.address)
            writer.name("elevation")
            this.nullableFloatAdapter.toJson(writer, serviceStationBean.elevation)
            writer.name("location_type")
            this.mutableListOfStringAdapter.toJson(writer, serviceStationBean.stationType)
            writer.endObject()
            return
        }
        // A null bean is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
