/*
 * Holds the vehicle state decoded from JSON by a Moshi-generated adapter, with each snake_case key
 * mapped to a nullable property, and moves it between Android components through a hand-written
 * Parcelable implementation. writeToParcel walks the properties in declaration order. It writes
 * strings directly and every other value through the private writeIf overloads, which put a 1/0
 * presence flag first. CREATOR.createFromParcel reads them back in the same order with readIf. The
 * two sequences must stay aligned field by field and type by type, or every later value is read
 * from the wrong position.
 */
package com.taldavan.pojo.tesla

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.utils.toKM

/**
 * 车辆状态
 * @property apiVersion Int?
 * @property autoparkStateV2 String?
 * @property autoparkStyle String?
 * @property calendarSupported Boolean?
 * @property carVersion String?
 * @property centerDisplayState Int?
 * @property df Int?
 * @property dr Int?
 * @property ft Int?
 * @property homelinkNearby Boolean?
 * @property isUserPresent Boolean?
 * @property lastAutoparkError String?
 * @property locked Boolean?
 * @property notificationsSupported Boolean?
 * 里程信息
 * @property odometer Double?
 * @property parsedCalendarSupported Boolean?
 * @property pf Int?
 * @property pr Int?
 * @property remoteStart Boolean?
 * @property remoteStartEnabled Boolean?
 * @property remoteStartSupported Boolean?
 * @property rt Int?
 * 哨兵模式
 * @property sentryMode Boolean?
 * @property sunRoofState String?
 * @property timestamp Long?
 * 是否开启了代客模式
 * @property valetMode Boolean?
 * 车辆名字
 * @property vehicleName String?
 * @property mediaState MediaState?
 * @property softwareUpdate SoftwareUpdate?
 * @property speedLimitMode SpeedLimitMode?
 * @property rdWindow Int?
 * @property rpWindow Int?
 * @property fdWindow Int?
 * @property fpWindow Int?
 */
@JsonClass(generateAdapter = true)
data class VehicleState(
  @Json(name = "api_version")
  var apiVersion: Int?,
  @Json(name = "autopark_state_v2")
  var autoparkStateV2: String?,
  @Json(name = "autopark_style")
  var autoparkStyle: String?,
  @Json(name = "calendar_supported")
  var calendarSupported: Boolean?,
  @Json(name = "car_version")
  var carVersion: String?,
  @Json(name = "center_display_state")
  var centerDisplayState: Int?,
  @Json(name = "df")
  var df: Int?,
  @Json(name = "dr")
  var dr: Int?,
  @Json(name = "ft")
  var ft: Int?,
  @Json(name = "homelink_nearby")
  var homelinkNearby: Boolean?,
  @Json(name = "is_user_present")
  var isUserPresent: Boolean?,
  @Json(name = "last_autopark_error")
  var lastAutoparkError: String?,
  @Json(name = "locked")
  var locked: Boolean?,
  @Json(name = "notifications_supported")
  var notificationsSupported: Boolean?,
  @Json(name = "odometer")
  var odometer: Double?,
  @Json(name = "parsed_calendar_supported")
  var parsedCalendarSupported: Boolean?,
  @Json(name = "pf")
  var pf: Int?,
  @Json(name = "pr")
  var pr: Int?,
  @Json(name = "remote_start")
  var remoteStart: Boolean?,
  @Json(name = "remote_start_enabled")
  var remoteStartEnabled: Boolean?,
  @Json(name = "remote_start_supported")
  var remoteStartSupported: Boolean?,
  @Json(name = "rt")
  var rt: Int?,
  @Json(name = "sentry_mode")
  var sentryMode: Boolean?,
  @Json(name = "sun_roof_state")
  var sunRoofState: String?,
  @Json(name = "timestamp")
  var timestamp: Long?,
  @Json(name = "valet_mode")
  var valetMode: Boolean?,
  @Json(name = "vehicle_name")
  var vehicleName: String?,
  @Json(name = "media_state")
  var mediaState: MediaState?,
  @Json(name = "software_update")
  var softwareUpdate: SoftwareUpdate?,
  @Json(name = "speed_limit_mode")
  var speedLimitMode: SpeedLimitMode?,
  @Json(name = "rd_window")
  var rdWindow: Int?,
  @Json(name = "rp_window")
  var rpWindow: Int?,
  @Json(name = "fd_window")
  var fdWindow: Int?,
  @Json(name = "fp_window")
  var fpWindow: Int?,
) : Parcelable {
  // Returns 0, which declares no special objects such as file descriptors in the flattened form.
  override fun describeContents(): Int {
    return 0
  }

  /**
   * 取整后的里程文本，带 km 单位
   */
  val odoString get() = "${odometer?.toKM()?.toInt()} km"
  // Same text as odoString without the unit suffix. String templates render a null odometer as
  // "null", so odoString gives "null km". toInt truncates toward zero, so a toKM result of 12345.9
  // prints 12345.
  val odoStringWithOutCompany get() = "${odometer?.toKM()?.toInt()}"

  // Strings rely on writeString's own null handling and carry no presence flag, while every other
  // field goes through writeIf. For example, an apiVersion of 36 adds the ints 1 and 36, and a
  // null apiVersion adds a single 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeIf(apiVersion)
    parcel.writeString(autoparkStateV2)
    parcel.writeString(autoparkStyle)
    parcel.writeIf(calendarSupported)
    parcel.writeString(carVersion)
    parcel.writeIf(centerDisplayState)
    parcel.writeIf(df)
    parcel.writeIf(dr)
    parcel.writeIf(ft)
    parcel.writeIf(homelinkNearby)
    parcel.writeIf(isUserPresent)
    parcel.writeString(lastAutoparkError)
    parcel.writeIf(locked)
    parcel.writeIf(notificationsSupported)
    // The odometer is written as a double after its flag, so the reader must use readDouble at
    // this position.
    parcel.writeIf(odometer)
    parcel.writeIf(parsedCalendarSupported)
    parcel.writeIf(pf)
    parcel.writeIf(pr)
    parcel.writeIf(remoteStart)
    parcel.writeIf(remoteStartEnabled)
    parcel.writeIf(remoteStartSupported)
    parcel.writeIf(rt)
    parcel.writeIf(sentryMode)
    parcel.writeString(sunRoofState)
    // The timestamp uses the Long overload, which matches readLong on the read side.
    parcel.writeIf(timestamp)
    parcel.writeIf(valetMode)
    parcel.writeString(vehicleName)
    // Nested objects are written inline through their own writeToParcel with no class name. The
    // reader must therefore know each concrete type in advance, which createFromParcel supplies
    // through parcelableCreator.
    parcel.writeIf(mediaState)
    parcel.writeIf(softwareUpdate)
    parcel.writeIf(speedLimitMode)
    // The four window values come last. A field added after them must be appended here and at the
    // same point in createFromParcel.
    parcel.writeIf(rdWindow)
    parcel.writeIf(rpWindow)
    parcel.writeIf(fdWindow)
    parcel.writeIf(fpWindow)
  }

  /**
   * 四个车窗状态是否都为 1
   */
  val isWindowOpened: Boolean
    get() {
      // Any null or any value other than 1 makes the result false. For example, windows 1, 1, 0, 1
      // give false, and only all four at 1 give true.
      return listOf(rdWindow, rpWindow, fdWindow, fpWindow).all { it == 1 }
    }

  companion object {
    /**
     * Exposes CREATOR as a static field on VehicleState, which is where the Android framework
     * looks for a Parcelable's creator.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<VehicleState> {
      // Named arguments are evaluated in the order they appear at the call site. So the argument
      // order, not the names, decides which part of the parcel each property consumes, and it must
      // mirror writeToParcel exactly.
      override fun createFromParcel(source: Parcel): VehicleState = VehicleState(
        apiVersion = source.readIf { readInt() },
        autoparkStateV2 = source.readString(),
        autoparkStyle = source.readString(),
        calendarSupported = source.readIf { readBool() },
        carVersion = source.readString(),
        centerDisplayState = source.readIf { readInt() },
        df = source.readIf { readInt() },
        dr = source.readIf { readInt() },
        ft = source.readIf { readInt() },
        homelinkNearby = source.readIf { readBool() },
        isUserPresent = source.readIf { readBool() },
        lastAutoparkError = source.readString(),
        locked = source.readIf { readBool() },
        notificationsSupported = source.readIf { readBool() },
        odometer = source.readIf { readDouble() },
        parsedCalendarSupported = source.readIf { readBool() },
        pf = source.readIf { readInt() },
        pr = source.readIf { readInt() },
        remoteStart = source.readIf { readBool() },
        remoteStartEnabled = source.readIf { readBool() },
        remoteStartSupported = source.readIf { readBool() },
        rt = source.readIf { readInt() },
        sentryMode = source.readIf { readBool() },
        sunRoofState = source.readString(),
        timestamp = source.readIf { readLong() },
        valetMode = source.readIf { readBool() },
        vehicleName = source.readString(),
        mediaState = source.readIf { parcelableCreator<MediaState>().createFromParcel(this) },
        softwareUpdate = source.readIf { parcelableCreator<SoftwareUpdate>().createFromParcel(this) },
        speedLimitMode = source.readIf { parcelableCreator<SpeedLimitMode>().createFromParcel(this) },
        rdWindow = source.readIf { readInt() },
        rpWindow = source.readIf { readInt() },
        fdWindow = source.readIf { readInt() },
        fpWindow = source.readIf { readInt() }
      )

      // Returns an array of the requested size filled with nulls, for the framework to populate
      // when unparcelling arrays.
      override fun newArray(size: Int): Array<VehicleState?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/**
 * 可空值先写入 1/0 标记，非空时再写入值本身
 */
private fun Parcel.writeIf(value: Int?) {
  // An Int? costs two ints in the parcel when present and one when null.
  if (value != null) {
    writeInt(1)
    writeInt(value)
  } else {
    writeInt(0)
  }
}

/**
 * A present Boolean takes two ints: the flag, then 1 for true or 0 for false. readBool turns the
 * second int back with a non-zero test.
 */
private fun Parcel.writeIf(value: Boolean?) {
  if (value != null) {
    writeInt(1)
    writeInt(if (value) 1 else 0)
  } else {
    writeInt(0)
  }
}

/**
 * The Double and Long overloads keep the same int flag before their typed write, so readIf always
 * reads the flag with readInt whatever the value type.
 */
private fun Parcel.writeIf(value: Double?) {
  if (value != null) {
    writeInt(1)
    writeDouble(value)
  } else {
    writeInt(0)
  }
}

private fun Parcel.writeIf(value: Long?) {
  if (value != null) {
    writeInt(1)
    writeLong(value)
  } else {
    writeInt(0)
  }
}

/**
 * This overload is chosen for MediaState, SoftwareUpdate and SpeedLimitMode, and it passes flags 0
 * to the nested writeToParcel.
 */
private fun Parcel.writeIf(value: Parcelable?) {
  if (value != null) {
    writeInt(1)
    value.writeToParcel(this, 0)
  } else {
    writeInt(0)
  }
}

/**
 * 读取 1/0 标记，为 1 时才读取值，否则返回 null
 */
private inline fun <T> Parcel.readIf(read: Parcel.() -> T): T? = if (readInt() != 0) read() else null

/**
 * Any non-zero int counts as true, which matches the 1 and 0 that writeIf(Boolean) writes.
 */
private fun Parcel.readBool(): Boolean = readInt() != 0
