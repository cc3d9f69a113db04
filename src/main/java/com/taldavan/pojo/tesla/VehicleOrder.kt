/*
 * VehicleOrder holds one vehicle order record that Moshi fills from JSON and that Android can pass
 * between components through a Parcel. writeToParcel writes every field in a fixed order, and
 * VehicleOrderCreator.createFromParcel reads them back in that same order. The creator is reached
 * through CREATOR. Nullable numbers, the Boolean and the list are each preceded by an int presence
 * flag (1 present, 0 null), while strings go through writeString/readString, which carry null
 * themselves. Both methods must change together whenever a field is added, removed or reordered,
 * or every later read picks up the wrong bytes.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the JSON adapter for this class at compile time, so constructor parameter
 * names are the JSON keys and timestamp falls back to the current time when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class VehicleOrder(
    var orderCreatedAt: Long?,
    var deliveryStatistics: Long?,
    var countryCode: String?,
    var isB2b: Boolean?,
    var locale: String?,
    var modelCode: String?,
    var objectId: String?,
    var orderStatus: String?,
    var referenceNumber: String?,
    var vehicleMapId: String?,
    var vin: String?,
    var mktOptions: List<MktOption?>?,
    var timestamp: Long = System.currentTimeMillis(),
    var vehicleImageUrl: String?,
    var vehicleWheelImageUrl: String?,
    var createAt: Long?,
    var version: String?,
    var city: String?,
    var province: String?,
    //提车等待百分比
    var waitingPercentage: Int?
) :Parcelable{
    class VehicleOrderCreator : Parcelable.Creator<VehicleOrder> {
        override fun createFromParcel(source: Parcel): VehicleOrder {
            // The presence flag decides whether a long follows, e.g. null was written as just 0,
            // while 1700 was written as 1 then 1700.
            var orderCreatedAtobject: Long? = if (source.readInt() != 0) source.readLong() else null
            var deliveryStatisticsobject: Long? = if (source.readInt() != 0) source.readLong() else null
            val countryCodenullableString: String? = source.readString()
            // Two ints per Boolean: true is 1,1, false is 1,0, null is a single 0.
            var isB2binputBool: Boolean? = if (source.readInt() != 0) source.readInt() != 0 else null
            val localenullableString: String? = source.readString()
            var modelCodenullableString: String? = source.readString()
            var objectIdinputString: String? = source.readString()
            var orderStatusEnum: String? = source.readString()
            var referenceNumberinputString: String? = source.readString()
            var vehicleMapIdinputString: String? = source.readString()
            var vininputString: String? = source.readString()
            var mktOptionsJsonSerializable: List<MktOption?>? = null
            // The outer flag keeps a null list apart from an empty one: empty was written as 1,0
            // and null as 0.
            if (source.readInt() != 0) {
                val vehicleMarketOptionList: ArrayList<MktOption?> = arrayListOf()
                val optionList: Int = source.readInt()
                // Each element has its own flag so null entries survive the round trip; non-null
                // ones are read by MktOption.CREATOR and must consume exactly what
                // MktOption.writeToParcel wrote.
                for (i: Int in 0 until optionList) vehicleMarketOptionList.add(
                    if (source.readInt() != 0) MktOption.CREATOR.createFromParcel(source) else null
                )
                mktOptionsJsonSerializable = vehicleMarketOptionList
            }
            // timestamp is non-nullable, so it is read as a bare long with no flag.
            val timestampLong: Long = source.readLong()
            val vehicleImageUrlNullableString: String? = source.readString()
            val vehicleWheelImageUrlNullableString: String? = source.readString()
            var createAtobject: Long? = if (source.readInt() != 0) source.readLong() else null
            val versioninputString: String? = source.readString()
            val citynullableStr: String? = source.readString()
            val provincenullableStr: String? = source.readString()
            var waitingPercentageobject: Int? = if (source.readInt() != 0) source.readInt() else null

            // Arguments are positional and must follow the constructor's parameter order.
            return VehicleOrder(
                orderCreatedAtobject,
                deliveryStatisticsobject,
                countryCodenullableString,
                isB2binputBool,
                localenullableString,
                modelCodenullableString,
                objectIdinputString,
                orderStatusEnum,
                referenceNumberinputString,
                vehicleMapIdinputString,
                vininputString,
                mktOptionsJsonSerializable,
                timestampLong,
                vehicleImageUrlNullableString,
                vehicleWheelImageUrlNullableString,
                createAtobject,
                versioninputString,
                citynullableStr,
                provincenullableStr,
                waitingPercentageobject,
            )
        }

        override fun newArray(size: Int): Array<VehicleOrder?> {
            // The framework fills this array itself, so it starts with all nulls.
            return arrayOfNulls(
                size
            )
        }
    }

    //默认是0
    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it, which a var
        // property does not allow.
        var orderCreatedAt = orderCreatedAt
        if (orderCreatedAt != null) {
            dest.writeInt(1)
            dest.writeLong(orderCreatedAt)
        } else dest.writeInt(0)
        var deliveryStatistics = deliveryStatistics
        if (deliveryStatistics != null) {
            dest.writeInt(1)
            dest.writeLong(deliveryStatistics)
        } else dest.writeInt(0)
        var countryCode = countryCode
        dest.writeString(countryCode)
        var isB2b = isB2b
        if (isB2b != null) {
            dest.writeInt(1)
            dest.writeInt(if (isB2b) 1 else 0)
        } else dest.writeInt(0)
        var locale = locale
        dest.writeString(locale)
        var modelCode = modelCode
        dest.writeString(modelCode)
        var objectId = objectId
        dest.writeString(objectId)
        var orderStatus = orderStatus
        dest.writeString(orderStatus)
        var referenceNumber = referenceNumber
        dest.writeString(referenceNumber)
        var vehicleMapId = vehicleMapId
        dest.writeString(vehicleMapId)
        var vin = vin
        dest.writeString(vin)
        var mktOptions: List<MktOption?>? = mktOptions
        if (mktOptions != null) {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many element entries to loop over.
            dest.writeInt(mktOptions.size)
            mktOptions.forEach {
                if (it != null) {
                    dest.writeInt(1)
                    // Elements are written with flags 0 rather than the caller's flags.
                    it.writeToParcel(dest, 0)
                } else dest.writeInt(0)
            }
        } else dest.writeInt(0)
        // No presence flag here, matching the bare readLong on the read side.
        dest.writeLong(timestamp)
        var vehicleImageUrl = vehicleImageUrl
        dest.writeString(vehicleImageUrl)
        var vehicleWheelImageUrl = vehicleWheelImageUrl
        dest.writeString(vehicleWheelImageUrl)
        var createAt = createAt
        if (createAt != null) {
            dest.writeInt(1)
            dest.writeLong(createAt)
        } else dest.writeInt(0)
        var version = version
        dest.writeString(version)
        var city = city
        dest.writeString(city)
        var province = province
        dest.writeString(province)
        var waitingPercentage = waitingPercentage
        // waitingPercentage is written last and read last by createFromParcel.
        if (waitingPercentage != null) {
            dest.writeInt(1)
            dest.writeInt(waitingPercentage)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleOrder> = VehicleOrderCreator()
    }
}
