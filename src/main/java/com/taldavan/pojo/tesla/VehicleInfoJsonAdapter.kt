/*
 * Converts VehicleInfo objects to and from JSON objects whose snake_case keys are listed in
 * options, handing each value to a per-type adapter built from the Moshi instance. fromJson reads
 * keys in any order into locals and records in a bit mask which defaultable properties appeared.
 * It then calls VehicleInfo's default-argument constructor through reflection, so absent
 * properties get their declared defaults; that constructor is looked up once and cached in
 * constructorRef. toJson writes all nineteen keys back in one fixed order. vin and in_using are
 * required: a JSON null or a missing key makes reading fail.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class VehicleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleInfo>() {
    /**
     * Holds the reflective constructor after the first fromJson; volatile so other threads see a
     * finished reference, and concurrent first calls at worst each resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleInfo>? = null

    /**
     * Each name's position is the number selectName returns, so the branches in fromJson depend on
     * this order; adding a key means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "vin",
            "car_type",
            "car_version",
            "display_name",
            "image_url",
            "image_url_wheels",
            "odometer",
            "trim_badging",
            "state",
            "in_using",
            "detail",
            "vehicle_id",
            "id_s",
            "option_codes",
            "calendar_enabled",
            "access_type",
            "api_version",
            "tokens"
        )

    /**
     * Shared by every nullable string property; the last argument names a property only for error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for vin; it can still return null on a JSON null, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vin")

    /**
     * Primitive boolean for in_using, unlike the boxed adapter below for calendar_enabled, which
     * accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "inUsing")

    private val nullableVehicleDetailAdapter: JsonAdapter<VehicleDetail?> =
        moshi.adapter(VehicleDetail::class.java, emptySet(), "vehicleDetail")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "calendarEnabled")

    /**
     * Typed as a MutableList of String so it matches the MutableList parameter of the constructor
     * looked up in fromJson.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "tokens"
        )

    override fun toString(): String = "GeneratedJsonAdapter(VehicleInfo)"

    override fun fromJson(reader: JsonReader): VehicleInfo {
        reader.beginObject()

        var id: String? = null
        var vin: String? = null
        var carType: String? = null
        var carVersion: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var wheelsImageUrl: String? = null
        var odometer: String? = null
        var trimBadging: String? = null
        var state: String? = null
        var inUsing: Boolean? = null
        var detail: VehicleDetail? = null
        var vehicleId: String? = null
        var ids: String? = null
        var optionCodes: String? = null
        var calendarEnabled: Boolean? = null
        var accessType: String? = null
        var apiVersion: String? = null
        var tokens: List<String>? = null

        // Each present property with a default clears its bit; the synthetic constructor reads the mask.
        var mask0 = -1

        // Keys not in options give -1 and are skipped, name and value, so extra fields are
        // ignored; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is id's constructor position; clearing it makes the constructor use
                    // the passed id, even when that is null, instead of its default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                // An explicit null fails here at once, while a missing vin is only reported after
                // the loop.
                1 -> vin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vin", "vin", reader)

                2 -> carType = nullableStringAdapter.fromJson(reader)

                3 -> carVersion = nullableStringAdapter.fromJson(reader)

                4 -> displayName = nullableStringAdapter.fromJson(reader)

                5 -> imageUrl = nullableStringAdapter.fromJson(reader)

                6 -> wheelsImageUrl = nullableStringAdapter.fromJson(reader)

                7 -> odometer = nullableStringAdapter.fromJson(reader)

                8 -> trimBadging = nullableStringAdapter.fromJson(reader)

                9 -> state = nullableStringAdapter.fromJson(reader)

                10 -> inUsing = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inUsing", "in_using", reader)

                11 -> {
                    detail = nullableVehicleDetailAdapter.fromJson(reader)
                    // Bit 11 matches detail's position among the constructor arguments, counting
                    // id as 0.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> vehicleId = nullableStringAdapter.fromJson(reader)

                13 -> ids = nullableStringAdapter.fromJson(reader)

                14 -> optionCodes = nullableStringAdapter.fromJson(reader)

                15 -> {
                    calendarEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Bit 15 is calendarEnabled's position. Example: JSON carrying only vin,
                    // in_using and calendar_enabled leaves the mask at 0xFFFF7FFF, so of the four
                    // tracked bits only this one is clear and id, detail and tokens fall back to
                    // their defaults.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> accessType = nullableStringAdapter.fromJson(reader)

                17 -> apiVersion = nullableStringAdapter.fromJson(reader)

                18 -> {
                    tokens = nullableMutableListOfStringAdapter.fromJson(reader)
                    // Bit 18 is tokens' position, the last of the nineteen properties.
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
            }
        }

        // Consumes the closing brace before the object is built, leaving the reader positioned
        // after this object.
        reader.endObject()

        // The parameter list must match VehicleInfo's properties in declaration order, followed by
        // the Int mask and the marker type that select the default-argument constructor; a
        // mismatch throws NoSuchMethodException on first use.
        val constructor: Constructor<VehicleInfo> = this.constructorRef
            ?: VehicleInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                VehicleDetail::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Required values are checked here, so a missing vin or in_using throws with the reader's
        // JSON path; the final null fills the marker parameter.
        return constructor.newInstance(
            id,
            vin ?: throw Util.missingProperty("vin", "vin", reader),
            carType,
            carVersion,
            displayName,
            imageUrl,
            wheelsImageUrl,
            odometer,
            trimBadging,
            state,
            inUsing ?: throw Util.missingProperty("inUsing", "in_using", reader),
            detail,
            vehicleId,
            ids,
            optionCodes,
            calendarEnabled,
            accessType,
            apiVersion,
            tokens,
            mask0,
            null
        )
    }

    /**
     * Some property names read from value differ from the keys written, such as vehicleDetail
     * under detail; keys come out in the same order as options.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VehicleInfo?) {
        // Null objects must be handled by a nullSafe wrapper; this adapter refuses them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)

        writer.name("car_type")
        nullableStringAdapter.toJson(writer, value.carType)

        writer.name("car_version")
        nullableStringAdapter.toJson(writer, value.carVersion)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("image_url_wheels")
        nullableStringAdapter.toJson(writer, value.wheelsImageUrl)

        writer.name("odometer")
        nullableStringAdapter.toJson(writer, value.odometer)

        writer.name("trim_badging")
        nullableStringAdapter.toJson(writer, value.trimBadging)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("in_using")
        // inUsing goes through the primitive adapter, so it is written as true or false, never
        // null.
        booleanAdapter.toJson(writer, value.inUsing)

        writer.name("detail")
        nullableVehicleDetailAdapter.toJson(writer, value.vehicleDetail)

        writer.name("vehicle_id")
        nullableStringAdapter.toJson(writer, value.vehicleId)

        writer.name("id_s")
        nullableStringAdapter.toJson(writer, value.ids)

        writer.name("option_codes")
        nullableStringAdapter.toJson(writer, value.optionCodes)

        writer.name("calendar_enabled")
        nullableBooleanAdapter.toJson(writer, value.calendarEnabled)

        writer.name("access_type")
        nullableStringAdapter.toJson(writer, value.access_type)

        writer.name("api_version")
        nullableStringAdapter.toJson(writer, value.api_version)

        writer.name("tokens")
        nullableMutableListOfStringAdapter.toJson(writer, value.tokens)

        writer.endObject()
    }
}
