/*
 * Request body listing fancyVehicles as strings; Moshi can serialise it and Android parcels it as
 * a string list.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class InterestCarRequest(
    var fancyVehicles: List<String> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterestCarRequest> {
        override fun createFromParcel(parcel: Parcel): InterestCarRequest {
            return parcel.run {
                    // createStringArrayList rebuilds the list as an ArrayList whatever List type
                    // was written. An empty list comes back empty, and the !! throws only if a
                    // null list was recorded.
                    InterestCarRequest(
                        createStringArrayList()!!
                    )
            }
        }

        override fun newArray(size: Int): Array<InterestCarRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(fancyVehicles)
    }

}
