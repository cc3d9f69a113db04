/*
 * Holds the request body for uploading a charging pile; Moshi turns it into JSON, and Parcelable
 * lets Android pass it between components. writeToParcel writes the fields in a fixed sequence,
 * and CREATOR.createFromParcel reads them back in exactly that sequence, calling the nested
 * creators directly. Any change to field order or type must be made on both sides together. The
 * top-level latitude and longitude are separate from the pair inside Geo_info, and no code here
 * keeps them in sync.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 上传充电桩请求
 * @param company 公司名称
 * @param Geo_info 经纬度
 * @param owner 持有者
 * @param latitude 纬度
 * @param longitude 经度
 * @param otherinfo 额外信息
 * @param title 充电桩名称
 * @param price 价格
 * @param chargeRate 充电速率
 * @param city 城市
 * @param tel 联系方式
 * @param province_state 省份
 * @param address_line_1 地址
 * @param location_type 站点类型
 */
@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class UpPileSaveRequest(
    //公司名称
    val company: String,

    //经纬度
    val Geo_info: GeoInfo,

    //持有者
    val owner: Owner,

    //纬度
    var latitude: Double,

    //经度
    var longitude: Double,

    //标题
    var title: String,

    //价格
    var price: String,

    var chargeRate: Int,

    //城市
    var city: String,

    //联系方式
    var tel: String,

    //省份
    var province_state: String,

    //地址
    var address_line_1: String,

    //站点类型
    var location_type: String,

    //额外信息
    val otherinfo: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company)
        // nested objects are written inline, without a class name
        Geo_info.writeToParcel(parcel, 0)
        // Owner's string follows GeoInfo's two doubles, so the reading side must call the Owner
        // creator right after the GeoInfo creator.
        owner.writeToParcel(parcel, 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeInt(chargeRate)
        parcel.writeString(city)
        parcel.writeString(tel)
        parcel.writeString(province_state)
        parcel.writeString(address_line_1)
        parcel.writeString(location_type)
        // The parcel always carries otherinfo, even when it is empty; the default "" only applies
        // when the class is built in Kotlin without it.
        parcel.writeString(otherinfo)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = true)
    data class GeoInfo(
        val latitude: Double,
        val longitude: Double
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GeoInfo> {
            override fun createFromParcel(parcel: Parcel): GeoInfo {
                // Kotlin evaluates the arguments left to right, so the first double read becomes
                // latitude, matching the write order.
                return GeoInfo(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<GeoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Owner(
        val objectId: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(objectId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Owner> {
            override fun createFromParcel(parcel: Parcel): Owner {
                // The !! throws NullPointerException if the string at this position is null, as
                // happens when reads are out of step with writes.
                return Owner(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Owner?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UpPileSaveRequest> {
        override fun createFromParcel(parcel: Parcel): UpPileSaveRequest {
            // The arguments are positional and consume the parcel in write order: one string, two
            // doubles from GeoInfo, one string from Owner, two doubles, two strings, one int, then
            // six strings.
            return UpPileSaveRequest(
                parcel.readString()!!,
                GeoInfo.CREATOR.createFromParcel(parcel),
                Owner.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpPileSaveRequest?> {
            return arrayOfNulls(size)
        }
    }
}
