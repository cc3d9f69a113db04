/*
 * Holds one vehicle record that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes every field in constructor order, and
 * VehicleInfoCreator reads them back in that same order, so the two methods must change together.
 * Nullable nested or boxed values are preceded by an int presence marker.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates the adapter; vin and inUsing have no defaults and are not nullable, so
 * JSON lacking them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class VehicleInfo (
    var id: String? = "",
    val vin: String,
    @Json(name = "car_type") var carType: String?,
    @Json(name = "car_version") var carVersion: String?,
    @Json(name = "display_name") var displayName: String?,
    @Json(name = "image_url") var imageUrl: String?,
    @Json(name = "image_url_wheels") var wheelsImageUrl: String?,
    var odometer: String?,
    @Json(name = "trim_badging") var trimBadging: String?,
    var state: String?,
    @Json(name = "in_using") var inUsing:Boolean,
    @Json(name = "detail") var vehicleDetail : VehicleDetail?=null,
    @Json(name = "vehicle_id") var vehicleId: String?,
    @Json(name = "id_s") var ids: String?,
    @Json(name = "option_codes") val optionCodes:String?,
    @Json(name = "calendar_enabled") var calendarEnabled:Boolean? = true,
    var access_type: String?,
    var api_version: String?,
    val tokens:List<String>? = mutableListOf()
):Parcelable{
    companion object{
        @JvmField
        val CREATOR :Parcelable.Creator<VehicleInfo> = VehicleInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vin)
        parcel.writeString(carType)
        parcel.writeString(carVersion)
        parcel.writeString(displayName)
        parcel.writeString(imageUrl)
        parcel.writeString(wheelsImageUrl)
        parcel.writeString(odometer)
        parcel.writeString(trimBadging)
        parcel.writeString(state)
        parcel.writeInt(if (inUsing) 1 else 0)
        // A null detail writes only a 0, and the reader then skips the nested read entirely.
        if (vehicleDetail != null){
            parcel.writeInt(1)
            // The nested object's fields are written inline, so the reader must consume all of
            // them before reading vehicleId.
            vehicleDetail!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(vehicleId)
        parcel.writeString(ids)
        parcel.writeString(optionCodes)
        if (calendarEnabled != null){
            // presence marker followed by the value
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
            // 0.
            parcel.writeInt(if (calendarEnabled!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(access_type)
        parcel.writeString(api_version)
        // A null list is written as length -1, which createStringArrayList reads back as null.
        parcel.writeStringList(tokens)
    }
    class VehicleInfoCreator : Parcelable.Creator<VehicleInfo>{
        /**
         * Arguments are read positionally, and the !! asserts that vin came back non-null.
         */
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            return VehicleInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0){
                    VehicleDetail.CREATOR.createFromParcel(parcel)
                }else{ null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0 ){
                    parcel.readInt() != 0
                } else { null },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Parcel fills this null-initialised array of size p0 with unparceled items.
         */
        override fun newArray(p0: Int): Array<VehicleInfo?> {
            return arrayOfNulls(p0)
        }

    }
}
