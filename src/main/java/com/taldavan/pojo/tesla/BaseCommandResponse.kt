/*
 * Holds a command reply (an optional nested result plus two error strings) and lets Android
 * flatten it into a Parcel and rebuild it. writeToParcel and BaseCommandResponseCreator must use
 * the same field order: a presence flag, the nested response, error, then error_description.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseCommandResponse(var response: CommandResponse?, var error: String?, var error_description: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int of 1 or 0 records whether a nested response follows, so the reader knows
        // whether to call the nested creator.
        if (response != null) {
            run {
                dest.writeInt(1)
                response!!.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(error)
        dest.writeString(error_description)
    }

    class BaseCommandResponseCreator : Creator<BaseCommandResponse> {
        override fun createFromParcel(source: Parcel): BaseCommandResponse {
            // Kotlin evaluates arguments left to right, so the reads follow the write order;
            // reordering them would misread the parcel.
            return BaseCommandResponse(
                if (source.readInt() != 0) CommandResponse.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseCommandResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<BaseCommandResponse> = BaseCommandResponseCreator()
    }
}
