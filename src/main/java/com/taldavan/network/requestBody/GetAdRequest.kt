/*
 * Request body with a query string and a nested Variables that holds height and width; Moshi reads
 * it and it is passed as a Parcelable. Parcelling writes query first, then lets Variables write
 * height and then width. Reading must take them in exactly that order, or values shift into the
 * wrong fields.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class GetAdRequest(
    var query: String = "",
    var variables: GetAdRequest.Variables = GetAdRequest.Variables()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetAdRequest> {
        override fun createFromParcel(parcel: Parcel): GetAdRequest {

            return parcel.run {
                // Reads query first because writeToParcel writes it before variables; a null
                // string makes !! throw.
                GetAdRequest(
                    readString()!!,
                    Variables.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<GetAdRequest?> {
            return arrayOfNulls(size)
        }
    }

    @SuppressLint("ParcelCreator")
    data class Variables(
        var height: Int = 0,
        var width: Int = 0
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Variables> {
            override fun createFromParcel(parcel: Parcel): Variables {
                return parcel.run {
                    // Kotlin evaluates arguments left to right, so the first readInt is height and
                    // the second is width, matching writeToParcel.
                    Variables(readInt(),readInt())
                }
            }

            override fun newArray(size: Int): Array<Variables?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return  0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(height)
            dest.writeInt(width)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        variables.writeToParcel(dest,0)
    }

}
