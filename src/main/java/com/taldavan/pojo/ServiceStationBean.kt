/*
 * Holds one service station's data, filled from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * write and read the fields in the same order with the same encodings. Any field added to the
 * constructor needs matching steps in both methods. Nullable numbers and booleans are stored as a
 * presence flag followed by the value.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.utils.moshi.DefaultBoolean

/**
 * Moshi codegen builds the JSON adapter, which reads keys such as "nid" and "location_type" into
 * the renamed properties.
 */
@JsonClass(generateAdapter = true)
data class ServiceStationBean(
    @Json(name = "nid") val stationId: Long,
    var title: String?,
    var longitude: Double,
    var latitude: Double,
    var country: String,
    var hotel: Boolean,
    @DefaultBoolean
    @Json(name = "is_new") var isNewGB: Boolean,

    @Json(name = "ac_pile") var acPile: Int,
    @Json(name = "dc_pile") var dcPile: Int,
    @Json(name = "available_stalls") var availableStalls: Int?,
    @Json(name = "total_stalls") var totalStalls: Int?,
    @Json(name = "site_closed") var isClosed: Boolean?,
    var address: String?,
    var elevation: Float?,
    @Json(name = "location_type") var stationType: List<String>
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Booleans are written as ints, 1 for true and 0 for false, because Parcel is written here
     * through int methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(stationId)
        dest.writeString(title)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(country)
        dest.writeInt(if (hotel) 1 else 0)
        dest.writeInt(if (isNewGB) 1 else 0)
        dest.writeInt(acPile)
        dest.writeInt(dcPile)
        // Nullable values are prefixed with a 1/0 flag telling whether the value follows
        availableStalls.let {
            // For example, 12 is written as the pair 1, 12, and null is written as a single 0. The
            // reader therefore consumes one or two ints per field.
            if (null != it) {
                dest.writeInt(1)
                dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
        totalStalls.let {
            if (null != it) {
                dest.writeInt(1)
                dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
        // The flag and the boolean are both ints, so true gives 1, 1, false gives 1, 0, and null
        // gives 0.
        isClosed.let {
            if (null != it) {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } else {
                dest.writeInt(0)
            }
        }
        dest.writeString(address)
        elevation.let {
            if (null != it) {
                dest.writeInt(1)
                dest.writeFloat(it)
            } else {
                dest.writeInt(0)
            }
        }
        dest.writeStringList(stationType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceStationBean> = object : Parcelable.Creator<ServiceStationBean> {
            // The constructor arguments are positional, so each read lines up with a field only by
            // order. The `!!` on country and stationType makes a parcel holding null for either of
            // them throw.
            override fun createFromParcel(`in`: Parcel): ServiceStationBean {
                return ServiceStationBean(
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readFloat() else null,
                    `in`.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ServiceStationBean?> = arrayOfNulls(size)
        }

        /**
         * String constants defined on the class.
         */
        const val stationTypeService = "service"
        const val stationTypeStore = "store"
        const val stationTypeBanPen = "taldavan-banpen"
    }
}
