/*
 * Carries an activity result code, an optional message and the result Intent across Android
 * Parcels.
 */
package com.taldavan.pojo

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class BaseActivityResult(val resultCode: Int, var message: String? = null, val data: Intent) :
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the int, then the string, then the Intent; createFromParcel must read in exactly this
     * order or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeString(message)
        parcel.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseActivityResult> =
                object : Parcelable.Creator<BaseActivityResult> {
                    // The class loader lets the Intent be rebuilt, and a null Intent read back
                    // makes the cast throw.
                    override fun createFromParcel(parcel: Parcel): BaseActivityResult =
                            BaseActivityResult(
                                    parcel.readInt(),
                                    parcel.readString(),
                                    parcel.readParcelable<Intent>(BaseActivityResult::class.java.classLoader) as Intent
                            )

                    override fun newArray(size: Int): Array<BaseActivityResult?> =
                            arrayOfNulls(size)
                }
    }
}
