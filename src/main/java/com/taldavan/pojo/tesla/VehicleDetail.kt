/*
 * Holds one vehicle's record as decoded from JSON through a generated Moshi adapter, with nested
 * state and config objects, and lets it pass between Android components as a Parcelable. The
 * display helpers read codes from vehicleConfig and turn them into readable names, and
 * realVehicleId chooses which id to use. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. Each nullable Boolean, Long or nested object is preceded by an int
 * presence flag.
 */
package com.taldavan.pojo.tesla

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Locale

/**
 * The defaults here apply only when a JSON key is absent or the constructor omits the argument.
 * createFromParcel passes every argument by position, so a new field must go into both parcel
 * methods at the same position.
 */
@JsonClass(generateAdapter = true)
data class VehicleDetail(
    var id: String? = "",
    // 车辆id
    @Json(name = "vehicle_id")
    val vehicleId: String?,
    // 车辆识别码
    val vin: String?,
    // 选项码
    @Json(name = "option_codes")
    val optionCodes: String?,
    // 漆
    var color: String?,
    // 标记 空数组
    val tokens: List<String>? = ArrayList(),
    // 车辆状态
    val state: String?,
    // 是否在服务中
    @Json(name = "in_service")
    val inService: Boolean?,
    @Json(name = "id_s")
    val ids: String?,
    //赋值为true
    @Json(name = "calendar_enabled")
    var calendarEnabled: Boolean? = true,
    // 车辆的详细状态
    @Json(name = "vehicle_state")
    val vehicleState: VehicleState?,
    // 气候信息
    @Json(name = "climate_state")
    val climateState: ClimateState?,
    @Json(name = "charge_state")
    var chargeState: ChargeState?,
    // 该车的实时状态
    @Json(name = "drive_state")
    val driveState: DriveState?,
    // 车辆的基本配置状态
    @Json(name = "vehicle_config")
    val vehicleConfig: VehicleConfig?,
    // 车辆的界面设置
    @Json(name = "gui_settings")
    var guiSettings: GuiSettings?,
    @Json(name = "from_cache")
    var fromCached: Boolean? = false,
    var api_version: String?,
    var access_type: String?,
    var timestamp: Long? = System.currentTimeMillis(),
    var display_name: String? = "",
) : Parcelable {
    // 车型的显示名称，可选转为大写
    fun formattedCarType(isUpper: Boolean = false): String {
        // Known codes map to display names, such as "model3" becoming "Model 3". An unknown code
        // is returned unchanged, and a null config or carType gives "".
        val special = when (vehicleConfig?.carType) {
            "models" -> "Model S"
            "model3" -> "Model 3"
            "modelx" -> "Model X"
            "modely" -> "Model Y"
            else -> vehicleConfig?.carType.orEmpty()
        }
        // uppercase follows the device's default locale, so "Model 3" becomes "MODEL 3", but
        // letters like i can differ under some locales.
        return if (isUpper) special.uppercase(Locale.getDefault()) else special
    }

    // 特殊车型的显示名称，可选转为大写
    fun formattedCarSpecialType(isUpper: Boolean = false): String {
        // Only "base" is renamed. Any other value passes through as is, and null becomes "".
        val special = when (vehicleConfig?.carSpecialType) {
            "base" -> "Base"
            else -> vehicleConfig?.carSpecialType.orEmpty()
        }
        return if (isUpper) special.uppercase(Locale.getDefault()) else special
    }

    // 优先使用 id_s，否则使用 vehicle_id
    fun realVehicleId(): String {
        // Only null falls through to vehicleId, so an empty ids string still wins. If both are
        // null, the result is "".
        return ids ?: vehicleId.orEmpty()
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Strings are written directly because writeString records null itself. Every other nullable
     * value gets its own 1/0 flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleId)
        parcel.writeString(vin)
        parcel.writeString(optionCodes)
        parcel.writeString(color)
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(tokens)
        parcel.writeString(state)
        // A null Boolean takes one int (0), true takes 1,1 and false takes 1,0. The reader checks
        // the first int before reading the second.
        inService?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(ids)
        calendarEnabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // A nested state is written inline after its flag, with flags 0. On reading, the matching
        // creator consumes exactly what this call wrote.
        vehicleState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        climateState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        chargeState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        driveState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        vehicleConfig?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        guiSettings?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        fromCached?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(api_version)
        parcel.writeString(access_type)
        // A present timestamp is the flag 1 followed by a long. A null one is a single 0, which
        // reads back as null.
        timestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(display_name)
    }

    companion object CREATOR : Parcelable.Creator<VehicleDetail> {
        override fun createFromParcel(parcel: Parcel): VehicleDetail {
            // The arguments follow the constructor's declaration order and the write order above.
            // A mismatch would shift every later read onto the wrong bytes.
            return VehicleDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) VehicleState.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ClimateState.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ChargeState.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<DriveState>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) VehicleConfig.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<GuiSettings>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleDetail?> {
            // The array starts all null, as Parcelable.Creator expects for newArray.
            return arrayOfNulls(size)
        }
    }


}
