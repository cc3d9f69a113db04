/*
 * Converts VehicleOrder to and from JSON objects with Moshi using twenty camelCase keys. fromJson
 * reads keys in any order into locals, using one delegate adapter per value type. It records in a
 * bitmask whether the non-null timestamp was supplied, then builds the object through a Kotlin
 * default-argument constructor that is found by reflection once and cached. toJson writes every
 * property back under the same names through the same delegates. The key list, the when branches,
 * the constructor parameter types and the argument order share one positional order, so changing
 * one means changing the others the same way.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleOrderJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleOrder>() {
    /**
     * Each name's position is the number selectName returns, so "orderCreatedAt" yields 0 and
     * "waitingPercentage" 19; inserting or reordering a name shifts every later branch in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderCreatedAt", "deliveryStatistics", "countryCode", "isB2b",
                "locale", "modelCode", "objectId", "orderStatus", "referenceNumber", "vehicleMapId",
                "vin", "mktOptions", "timestamp", "vehicleImageUrl", "vehicleWheelImageUrl",
                "createAt", "version", "city", "province", "waitingPercentage")

    /**
     * Delegates are shared per value type: this one serves orderCreatedAt, deliveryStatistics and
     * createAt, and the trailing name only labels the error raised if Moshi has no adapter for the
     * type.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "orderCreatedAt")

    /**
     * Serves all thirteen String properties, from countryCode through province.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isB2b")

    /**
     * Elements are decoded by whatever adapter this Moshi instance holds for MktOption.
     */
    private val nullableListOfNullableMktOptionAdapter: JsonAdapter<List<MktOption?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MktOption::class.java),
            emptySet(), "mktOptions")

    /**
     * Kotlin's Long::class.java is the primitive long type, so this is the one delegate for a
     * non-null value and is kept apart from nullableLongAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "waitingPercentage")

    // Cached synthetic constructor that fills in default values for absent parameters
    @Volatile
    private var constructorRef: Constructor<VehicleOrder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleOrder)"

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value, and an explicit JSON
     * null leaves a nullable property null; only timestamp gets special handling when missing or
     * null.
     */
    override fun fromJson(reader: JsonReader): VehicleOrder {
        var orderCreatedAt: Long? = null
        var deliveryStatistics: Long? = null
        var countryCode: String? = null
        var isB2b: Boolean? = null
        var locale: String? = null
        var modelCode: String? = null
        var objectId: String? = null
        var orderStatus: String? = null
        var referenceNumber: String? = null
        var vehicleMapId: String? = null
        var vin: String? = null
        var mktOptions: List<MktOption?>? = null
        // The 0L only fills the primitive slot; while mask bit 12 stays set, the constructor
        // ignores it and evaluates timestamp's default instead.
        var timestamp: Long = 0L
        var vehicleImageUrl: String? = null
        var vehicleWheelImageUrl: String? = null
        var createAt: Long? = null
        var version: String? = null
        var city: String? = null
        var province: String? = null
        var waitingPercentage: Int? = null
        // A set bit means the matching constructor parameter takes its default value
        var mask0 = -1
        // mask0 starts as -1, all bits set, and only a read timestamp clears one; beginObject
        // throws if the next token is not an object start.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prepared options and returns its index, or
            // -1 when nothing matches.
            when (reader.selectName(this.options)) {
                0 -> orderCreatedAt = this.nullableLongAdapter.fromJson(reader)

                1 -> deliveryStatistics = this.nullableLongAdapter.fromJson(reader)

                2 -> countryCode = this.nullableStringAdapter.fromJson(reader)

                3 -> isB2b = this.nullableBooleanAdapter.fromJson(reader)

                4 -> locale = this.nullableStringAdapter.fromJson(reader)

                5 -> modelCode = this.nullableStringAdapter.fromJson(reader)

                6 -> objectId = this.nullableStringAdapter.fromJson(reader)

                7 -> orderStatus = this.nullableStringAdapter.fromJson(reader)

                8 -> referenceNumber = this.nullableStringAdapter.fromJson(reader)

                9 -> vehicleMapId = this.nullableStringAdapter.fromJson(reader)

                10 -> vin = this.nullableStringAdapter.fromJson(reader)

                11 -> mktOptions =
                    this.nullableListOfNullableMktOptionAdapter.fromJson(reader)

                // Example: {"timestamp": 5} stores 5 and turns mask0 from -1 into 0xffffefff,
                // clearing only bit 12, which is timestamp's zero-based position among the
                // constructor parameters; a JSON null here raises an exception instead of becoming
                // 0.
                12 -> {
                    timestamp = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timestamp", "timestamp", reader)
                    // timestamp was present, so its default is not used
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> vehicleImageUrl = this.nullableStringAdapter.fromJson(reader)

                14 -> vehicleWheelImageUrl = this.nullableStringAdapter.fromJson(reader)

                15 -> createAt = this.nullableLongAdapter.fromJson(reader)

                16 -> version = this.nullableStringAdapter.fromJson(reader)

                17 -> city = this.nullableStringAdapter.fromJson(reader)

                18 -> province = this.nullableStringAdapter.fromJson(reader)

                19 -> waitingPercentage = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // On a miss selectName leaves the name unread, so it must be skipped before
                    // its value to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // The first call finds the constructor by reflection and stores it in the volatile field;
        // later calls reuse it. Its parameters are the twenty property types in order, with
        // timestamp as primitive long, then an int for mask0 and the marker type that selects the
        // default-argument constructor.
        val localConstructor: Constructor<VehicleOrder> = this.constructorRef
            ?: VehicleOrder::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must match that parameter list position by position, with mask0 in the int
        // slot and null in the marker slot; an exception thrown inside VehicleOrder's constructor
        // arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            orderCreatedAt,
            deliveryStatistics,
            countryCode,
            isB2b,
            locale,
            modelCode,
            objectId,
            orderStatus,
            referenceNumber,
            vehicleMapId,
            vin,
            mktOptions,
            timestamp,
            vehicleImageUrl,
            vehicleWheelImageUrl,
            createAt,
            version,
            city,
            province,
            waitingPercentage,
            mask0,
            null
        )
    }

    /**
     * A null root value is rejected, so callers that need null write through nullSafe(); null
     * properties are still handed to their delegates, and whether they appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VehicleOrder?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as options, so fromJson can read this output
        // back.
        writer.beginObject()
        writer.name("orderCreatedAt")
        this.nullableLongAdapter.toJson(writer, value.orderCreatedAt)
        writer.name("deliveryStatistics")
        this.nullableLongAdapter.toJson(writer, value.deliveryStatistics)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("isB2b")
        this.nullableBooleanAdapter.toJson(writer, value.isB2b)
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value.locale)
        writer.name("modelCode")
        this.nullableStringAdapter.toJson(writer, value.modelCode)
        writer.name("objectId")
        this.nullableStringAdapter.toJson(writer, value.objectId)
        writer.name("orderStatus")
        this.nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.name("referenceNumber")
        this.nullableStringAdapter.toJson(writer, value.referenceNumber)
        writer.name("vehicleMapId")
        this.nullableStringAdapter.toJson(writer, value.vehicleMapId)
        writer.name("vin")
        this.nullableStringAdapter.toJson(writer, value.vin)
        writer.name("mktOptions")
        this.nullableListOfNullableMktOptionAdapter.toJson(writer, value.mktOptions)
        writer.name("timestamp")
        // timestamp is non-null, so a number is always written here.
        this.longAdapter.toJson(writer, value.timestamp)
        writer.name("vehicleImageUrl")
        this.nullableStringAdapter.toJson(writer, value.vehicleImageUrl)
        writer.name("vehicleWheelImageUrl")
        this.nullableStringAdapter.toJson(writer, value.vehicleWheelImageUrl)
        writer.name("createAt")
        this.nullableLongAdapter.toJson(writer, value.createAt)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value.version)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("province")
        this.nullableStringAdapter.toJson(writer, value.province)
        writer.name("waitingPercentage")
        this.nullableIntAdapter.toJson(writer, value.waitingPercentage)
        writer.endObject()
    }
}
