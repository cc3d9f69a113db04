/*
 * Converts VehicleDetail objects to and from JSON objects with snake_case keys, using Moshi.
 * fromJson reads the object once. It matches each key against options by index and hands each
 * value to a typed nullable adapter built in the constructor. It then builds the result through a
 * reflected defaults constructor that also takes a bitmask. toJson writes all 21 keys in a fixed
 * order. The reflected constructor is looked up on first use and cached in a volatile field shared
 * by later calls.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("SpellCheckingInspection")
class VehicleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDetail>() {

    /**
     * Key order here fixes the indices that selectName returns, so index 0 is "id" and 20 is
     * "display_name"; inserting or reordering a key means renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "vehicle_id",
            "vin",
            "option_codes",
            "color",
            "tokens",
            "state",
            "in_service",
            "id_s",
            "calendar_enabled",
            "vehicle_state",
            "climate_state",
            "charge_state",
            "drive_state",
            "vehicle_config",
            "gui_settings",
            "from_cache",
            "api_version",
            "access_type",
            "timestamp",
            "display_name",
        )

    /**
     * One string adapter serves every String property; the "id" argument only names the property
     * it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id"
    )

    /**
     * Built for List<String>, which is the same java.util.List type given as MutableList in the
     * constructor lookup.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tokens"
    )

    /**
     * javaObjectType gives java.lang.Boolean, so a JSON null can come back as null rather than
     * needing a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "inService"
    )

    private val nullableVehicleStateAdapter: JsonAdapter<VehicleState?> = moshi.adapter<VehicleState?>(
        VehicleState::class.java, emptySet(), "vehicleState"
    )

    private val nullableClimateStateAdapter: JsonAdapter<ClimateState?> = moshi.adapter<ClimateState?>(
        ClimateState::class.java, emptySet(), "climateState"
    )

    private val nullableChargeStateAdapter: JsonAdapter<ChargeState?> = moshi.adapter<ChargeState?>(
        ChargeState::class.java, emptySet(), "chargeState"
    )

    private val nullableDriveStateAdapter: JsonAdapter<DriveState?> = moshi.adapter<DriveState?>(
        DriveState::class.java, emptySet(), "driveState"
    )

    private val nullableVehicleConfigAdapter: JsonAdapter<VehicleConfig?> = moshi.adapter<VehicleConfig?>(
        VehicleConfig::class.java, emptySet(), "vehicleConfig"
    )

    private val nullableGuiSettingsAdapter: JsonAdapter<GuiSettings?> = moshi.adapter<GuiSettings?>(
        GuiSettings::class.java, emptySet(), "guiSettings"
    )

    /**
     * Uses the boxed java.lang.Long for the same reason as the Boolean adapter, so a missing or
     * null timestamp stays null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "timestamp"
    )

    override fun toString(): String = "GeneratedJsonAdapter(VehicleDetail)"

    @Volatile
    private var constructorRef: Constructor<VehicleDetail>? = null

    override fun fromJson(reader: JsonReader): VehicleDetail {
        reader.beginObject()

        // Starts with every bit set; bit n stands for the n-th constructor parameter and is
        // cleared when that key is read. Example: reading only id and timestamp gives -1 &
        // 0xFFFFFFFE & 0xFFF7FFFF = 0xFFF7FFFE.
        var mask = -1

        var id: String? = null
        var vehicleId: String? = null
        var vin: String? = null
        var optionCodes: String? = null
        var color: String? = null
        var tokens: List<String>? = null
        var state: String? = null
        var inService: Boolean? = null
        var ids: String? = null
        var calendarEnabled: Boolean? = null
        var vehicleState: VehicleState? = null
        var climateState: ClimateState? = null
        var chargeState: ChargeState? = null
        var driveState: DriveState? = null
        var vehicleConfig: VehicleConfig? = null
        var guiSettings: GuiSettings? = null
        var fromCached: Boolean? = null
        var api_version: String? = null
        var access_type: String? = null
        var timestamp: Long? = null
        var display_name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes both the unknown name and its value so the reader stays positioned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, the position of id among the constructor parameters.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                // Keys like this leave the mask unchanged; the value read is still passed by
                // position to the constructor.
                1 -> vehicleId = nullableStringAdapter.fromJson(reader)

                2 -> vin = nullableStringAdapter.fromJson(reader)

                3 -> optionCodes = nullableStringAdapter.fromJson(reader)

                4 -> color = nullableStringAdapter.fromJson(reader)

                5 -> {
                    tokens = nullableMutableListOfStringAdapter.fromJson(reader)
                    // Clears bit 5, matching tokens as the sixth parameter.
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> state = nullableStringAdapter.fromJson(reader)

                7 -> inService = nullableBooleanAdapter.fromJson(reader)

                8 -> ids = nullableStringAdapter.fromJson(reader)

                9 -> {
                    calendarEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 9, matching calendarEnabled as the tenth parameter.
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> vehicleState = nullableVehicleStateAdapter.fromJson(reader)

                11 -> climateState = nullableClimateStateAdapter.fromJson(reader)

                12 -> chargeState = nullableChargeStateAdapter.fromJson(reader)

                13 -> driveState = nullableDriveStateAdapter.fromJson(reader)

                14 -> vehicleConfig = nullableVehicleConfigAdapter.fromJson(reader)

                15 -> guiSettings = nullableGuiSettingsAdapter.fromJson(reader)

                16 -> {
                    fromCached = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 16, matching fromCached as the seventeenth parameter.
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> api_version = nullableStringAdapter.fromJson(reader)

                18 -> access_type = nullableStringAdapter.fromJson(reader)

                19 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    // Clears bit 19, matching timestamp as the twentieth parameter.
                    mask = mask and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    display_name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 20, matching display_name as the last property parameter.
                    mask = mask and 0xFFEFFFFF.toInt()
                }
            }
        }
        // Runs only after the loop has consumed every key of the object.
        reader.endObject()
        // The parameter types list the 21 properties in order, then an Int for the mask and
        // Moshi's marker type, the shape of a Kotlin defaults constructor. This list must stay in
        // step with the newInstance arguments below.
        val localConstructor: Constructor<VehicleDetail> = this.constructorRef ?: VehicleDetail::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, MutableList::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            Boolean::class.javaObjectType, VehicleState::class.java, ClimateState::class.java,
            ChargeState::class.java, DriveState::class.java, VehicleConfig::class.java,
            GuiSettings::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, Long::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }!!

        // Arguments follow the same order as the lookup; the trailing null fills the marker slot,
        // which carries no data.
        return localConstructor.newInstance(
            id, vehicleId, vin,
            optionCodes, color, tokens,
            state, inService, ids,
            calendarEnabled, vehicleState, climateState,
            chargeState, driveState, vehicleConfig,
            guiSettings, fromCached, api_version,
            access_type, timestamp, display_name,
            mask, null
        )
    }

    /**
     * Null input fails at once with a NullPointerException that suggests nullSafe(), which lets
     * the later value!! succeed.
     */
    override fun toJson(writer: JsonWriter, value: VehicleDetail?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, each through its nullable adapter, so a
        // null property is passed to the writer as null instead of failing.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)

        writer.name("vehicle_id")
        nullableStringAdapter.toJson(writer, value.vehicleId)

        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)

        writer.name("option_codes")
        nullableStringAdapter.toJson(writer, value.optionCodes)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("tokens")
        nullableMutableListOfStringAdapter.toJson(writer, value.tokens)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("in_service")
        nullableBooleanAdapter.toJson(writer, value.inService)

        writer.name("id_s")
        nullableStringAdapter.toJson(writer, value.ids)

        writer.name("calendar_enabled")
        nullableBooleanAdapter.toJson(writer, value.calendarEnabled)

        writer.name("vehicle_state")
        nullableVehicleStateAdapter.toJson(writer, value.vehicleState)

        writer.name("climate_state")
        nullableClimateStateAdapter.toJson(writer, value.climateState)

        writer.name("charge_state")
        nullableChargeStateAdapter.toJson(writer, value.chargeState)

        writer.name("drive_state")
        nullableDriveStateAdapter.toJson(writer, value.driveState)

        writer.name("vehicle_config")
        nullableVehicleConfigAdapter.toJson(writer, value.vehicleConfig)

        writer.name("gui_settings")
        nullableGuiSettingsAdapter.toJson(writer, value.guiSettings)

        writer.name("from_cache")
        nullableBooleanAdapter.toJson(writer, value.fromCached)

        writer.name("api_version")
        nullableStringAdapter.toJson(writer, value.api_version)

        writer.name("access_type")
        nullableStringAdapter.toJson(writer, value.access_type)

        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.display_name)
        writer.endObject()
    }
}
