/*
 * Converts VehicleState to and from JSON with Moshi, mapping thirty-four snake_case keys such as
 * api_version onto camelCase properties. fromJson collects each recognised key into a nullable
 * local through one delegate adapter per value type. Separate delegates recurse into the nested
 * MediaState, SoftwareUpdate and SpeedLimitMode objects. The object is then built by a constructor
 * call with named arguments, and toJson writes the properties back under the same keys. Every
 * property is nullable, so no key is required and no default-value mask is kept: an absent key and
 * an explicit null both give null.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleStateJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleState>() {
    /**
     * Each key's position is its branch number in fromJson, from api_version at 0 to fp_window at
     * 33; the JSON spelling appears only here and in toJson, so renaming a key means editing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("api_version", "autopark_state_v2", "autopark_style", "calendar_supported",
                "car_version", "center_display_state", "df", "dr", "ft", "homelink_nearby", "is_user_present",
                "last_autopark_error", "locked", "notifications_supported", "odometer", "parsed_calendar_supported", "pf",
                "pr", "remote_start", "remote_start_enabled", "remote_start_supported", "rt", "sentry_mode",
                "sun_roof_state", "timestamp", "valet_mode", "vehicle_name", "media_state", "software_update",
                "speed_limit_mode", "rd_window", "rp_window", "fd_window", "fp_window")

    /**
     * Shared by the twelve Int properties, from apiVersion through fpWindow; the trailing name
     * only labels the error raised if Moshi has no adapter for the type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "apiVersion")

    /**
     * Shared by the six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "autoparkStateV2")

    /**
     * Shared by the eleven Boolean properties, from calendarSupported through valetMode.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "calendarSupported")

    /**
     * Only odometer goes through a Double delegate, so a fractional value is kept, where the Int
     * delegate would reject it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "odometer")

    /**
     * Unlike in VehicleOrder, timestamp is nullable here, so a missing or null timestamp is
     * accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    /**
     * These three delegates come from the same Moshi instance, so each nested object is parsed by
     * whatever adapter it holds for that type.
     */
    private val nullableMediaStateAdapter: JsonAdapter<MediaState?> =
        moshi.adapter(MediaState::class.java, emptySet(), "mediaState")

    private val nullableSoftwareUpdateAdapter: JsonAdapter<SoftwareUpdate?> =
        moshi.adapter(SoftwareUpdate::class.java, emptySet(), "softwareUpdate")

    private val nullableSpeedLimitModeAdapter: JsonAdapter<SpeedLimitMode?> =
        moshi.adapter(SpeedLimitMode::class.java, emptySet(), "speedLimitMode")

    override fun toString(): String = "GeneratedJsonAdapter(VehicleState)"

    /**
     * Every local starts as null, so an absent key gives null for its property; unknown keys are
     * skipped, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): VehicleState {
        var apiVersion: Int? = null
        var autoparkStateV2: String? = null
        var autoparkStyle: String? = null
        var calendarSupported: Boolean? = null
        var carVersion: String? = null
        var centerDisplayState: Int? = null
        var df: Int? = null
        var dr: Int? = null
        var ft: Int? = null
        var homelinkNearby: Boolean? = null
        var isUserPresent: Boolean? = null
        var lastAutoparkError: String? = null
        var locked: Boolean? = null
        var notificationsSupported: Boolean? = null
        var odometer: Double? = null
        var parsedCalendarSupported: Boolean? = null
        var pf: Int? = null
        var pr: Int? = null
        var remoteStart: Boolean? = null
        var remoteStartEnabled: Boolean? = null
        var remoteStartSupported: Boolean? = null
        var rt: Int? = null
        var sentryMode: Boolean? = null
        var sunRoofState: String? = null
        var timestamp: Long? = null
        var valetMode: Boolean? = null
        var vehicleName: String? = null
        var mediaState: MediaState? = null
        var softwareUpdate: SoftwareUpdate? = null
        var speedLimitMode: SpeedLimitMode? = null
        var rdWindow: Int? = null
        var rpWindow: Int? = null
        var fdWindow: Int? = null
        var fpWindow: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A match returns the key's index in options, so the branches must stay numbered in
            // that order.
            when (reader.selectName(this.options)) {
                0 -> apiVersion = this.nullableIntAdapter.fromJson(reader)
                1 -> autoparkStateV2 = this.nullableStringAdapter.fromJson(reader)
                2 -> autoparkStyle = this.nullableStringAdapter.fromJson(reader)
                3 -> calendarSupported = this.nullableBooleanAdapter.fromJson(reader)
                4 -> carVersion = this.nullableStringAdapter.fromJson(reader)
                5 -> centerDisplayState = this.nullableIntAdapter.fromJson(reader)
                // df, dr and ft, like pf, pr and rt further down, go through the Int delegate, so
                // a non-integer number makes parsing fail.
                6 -> df = this.nullableIntAdapter.fromJson(reader)
                7 -> dr = this.nullableIntAdapter.fromJson(reader)
                8 -> ft = this.nullableIntAdapter.fromJson(reader)
                9 -> homelinkNearby = this.nullableBooleanAdapter.fromJson(reader)
                10 -> isUserPresent = this.nullableBooleanAdapter.fromJson(reader)
                11 -> lastAutoparkError = this.nullableStringAdapter.fromJson(reader)
                12 -> locked = this.nullableBooleanAdapter.fromJson(reader)
                13 -> notificationsSupported = this.nullableBooleanAdapter.fromJson(reader)
                14 -> odometer = this.nullableDoubleAdapter.fromJson(reader)
                15 -> parsedCalendarSupported = this.nullableBooleanAdapter.fromJson(reader)
                16 -> pf = this.nullableIntAdapter.fromJson(reader)
                17 -> pr = this.nullableIntAdapter.fromJson(reader)
                18 -> remoteStart = this.nullableBooleanAdapter.fromJson(reader)
                19 -> remoteStartEnabled = this.nullableBooleanAdapter.fromJson(reader)
                20 -> remoteStartSupported = this.nullableBooleanAdapter.fromJson(reader)
                21 -> rt = this.nullableIntAdapter.fromJson(reader)
                22 -> sentryMode = this.nullableBooleanAdapter.fromJson(reader)
                23 -> sunRoofState = this.nullableStringAdapter.fromJson(reader)
                24 -> timestamp = this.nullableLongAdapter.fromJson(reader)
                25 -> valetMode = this.nullableBooleanAdapter.fromJson(reader)
                26 -> vehicleName = this.nullableStringAdapter.fromJson(reader)
                // Each of these reads the whole nested value before the loop moves on to the next
                // key.
                27 -> mediaState = this.nullableMediaStateAdapter.fromJson(reader)
                28 -> softwareUpdate = this.nullableSoftwareUpdateAdapter.fromJson(reader)
                29 -> speedLimitMode = this.nullableSpeedLimitModeAdapter.fromJson(reader)
                30 -> rdWindow = this.nullableIntAdapter.fromJson(reader)
                31 -> rpWindow = this.nullableIntAdapter.fromJson(reader)
                32 -> fdWindow = this.nullableIntAdapter.fromJson(reader)
                33 -> fpWindow = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue discards its value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the caller's reader resumes after it.
        reader.endObject()
        // Named arguments make this call independent of the constructor's parameter order. Every
        // property is passed explicitly, including nulls for absent keys, so any default values
        // VehicleState declares are never used by this adapter.
        return VehicleState(
            apiVersion = apiVersion,
            autoparkStateV2 = autoparkStateV2,
            autoparkStyle = autoparkStyle,
            calendarSupported = calendarSupported,
            carVersion = carVersion,
            centerDisplayState = centerDisplayState,
            df = df,
            dr = dr,
            ft = ft,
            homelinkNearby = homelinkNearby,
            isUserPresent = isUserPresent,
            lastAutoparkError = lastAutoparkError,
            locked = locked,
            notificationsSupported = notificationsSupported,
            odometer = odometer,
            parsedCalendarSupported = parsedCalendarSupported,
            pf = pf,
            pr = pr,
            remoteStart = remoteStart,
            remoteStartEnabled = remoteStartEnabled,
            remoteStartSupported = remoteStartSupported,
            rt = rt,
            sentryMode = sentryMode,
            sunRoofState = sunRoofState,
            timestamp = timestamp,
            valetMode = valetMode,
            vehicleName = vehicleName,
            mediaState = mediaState,
            softwareUpdate = softwareUpdate,
            speedLimitMode = speedLimitMode,
            rdWindow = rdWindow,
            rpWindow = rpWindow,
            fdWindow = fdWindow,
            fpWindow = fpWindow
        )
    }

    /**
     * A null root value is rejected, so callers that need null write through nullSafe(); each
     * property goes to its delegate even when null, and whether a null key appears follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VehicleState?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order with the same snake_case spelling, so fromJson can
        // read this output back.
        writer.beginObject()
        writer.name("api_version")
        this.nullableIntAdapter.toJson(writer, value.apiVersion)
        writer.name("autopark_state_v2")
        this.nullableStringAdapter.toJson(writer, value.autoparkStateV2)
        writer.name("autopark_style")
        this.nullableStringAdapter.toJson(writer, value.autoparkStyle)
        writer.name("calendar_supported")
        this.nullableBooleanAdapter.toJson(writer, value.calendarSupported)
        writer.name("car_version")
        this.nullableStringAdapter.toJson(writer, value.carVersion)
        writer.name("center_display_state")
        this.nullableIntAdapter.toJson(writer, value.centerDisplayState)
        writer.name("df")
        this.nullableIntAdapter.toJson(writer, value.df)
        writer.name("dr")
        this.nullableIntAdapter.toJson(writer, value.dr)
        writer.name("ft")
        this.nullableIntAdapter.toJson(writer, value.ft)
        writer.name("homelink_nearby")
        this.nullableBooleanAdapter.toJson(writer, value.homelinkNearby)
        writer.name("is_user_present")
        this.nullableBooleanAdapter.toJson(writer, value.isUserPresent)
        writer.name("last_autopark_error")
        this.nullableStringAdapter.toJson(writer, value.lastAutoparkError)
        writer.name("locked")
        this.nullableBooleanAdapter.toJson(writer, value.locked)
        writer.name("notifications_supported")
        this.nullableBooleanAdapter.toJson(writer, value.notificationsSupported)
        writer.name("odometer")
        this.nullableDoubleAdapter.toJson(writer, value.odometer)
        writer.name("parsed_calendar_supported")
        this.nullableBooleanAdapter.toJson(writer, value.parsedCalendarSupported)
        writer.name("pf")
        this.nullableIntAdapter.toJson(writer, value.pf)
        writer.name("pr")
        this.nullableIntAdapter.toJson(writer, value.pr)
        writer.name("remote_start")
        this.nullableBooleanAdapter.toJson(writer, value.remoteStart)
        writer.name("remote_start_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.remoteStartEnabled)
        writer.name("remote_start_supported")
        this.nullableBooleanAdapter.toJson(writer, value.remoteStartSupported)
        writer.name("rt")
        this.nullableIntAdapter.toJson(writer, value.rt)
        writer.name("sentry_mode")
        this.nullableBooleanAdapter.toJson(writer, value.sentryMode)
        writer.name("sun_roof_state")
        this.nullableStringAdapter.toJson(writer, value.sunRoofState)
        writer.name("timestamp")
        this.nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("valet_mode")
        this.nullableBooleanAdapter.toJson(writer, value.valetMode)
        writer.name("vehicle_name")
        this.nullableStringAdapter.toJson(writer, value.vehicleName)
        writer.name("media_state")
        // Nested objects are written by their own adapters, inside this object.
        this.nullableMediaStateAdapter.toJson(writer, value.mediaState)
        writer.name("software_update")
        this.nullableSoftwareUpdateAdapter.toJson(writer, value.softwareUpdate)
        writer.name("speed_limit_mode")
        this.nullableSpeedLimitModeAdapter.toJson(writer, value.speedLimitMode)
        writer.name("rd_window")
        this.nullableIntAdapter.toJson(writer, value.rdWindow)
        writer.name("rp_window")
        this.nullableIntAdapter.toJson(writer, value.rpWindow)
        writer.name("fd_window")
        this.nullableIntAdapter.toJson(writer, value.fdWindow)
        writer.name("fp_window")
        this.nullableIntAdapter.toJson(writer, value.fpWindow)
        // All 34 keys have been named before the object is closed.
        writer.endObject()
    }
}
