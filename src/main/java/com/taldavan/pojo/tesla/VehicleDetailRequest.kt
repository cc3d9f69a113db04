/*
 * Wraps one VehicleDetail as the data of a request; Moshi serializes it, and parcelling is
 * delegated entirely to VehicleDetail.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleDetailRequest(
    var data: VehicleDetail
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing of its own, so createFromParcel must read the same bytes back through
     * VehicleDetail.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<VehicleDetailRequest> {
        override fun createFromParcel(parcel: Parcel): VehicleDetailRequest {
            return VehicleDetailRequest(VehicleDetail.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VehicleDetailRequest?> {
            return arrayOfNulls(size)
        }
    }
}
