/*
 * Holds the body of a draft request: content, title, a content type defaulting to "HTML", a tag
 * list and an optional cover image. It can be serialized to JSON through a generated adapter and
 * passed in a Parcel through its CREATOR. The nested Refer pairs an objectId with a name in the
 * same way.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class DraftRequest(
    var content: String,
    var title: String,
    var contentType: String = "HTML",
    var tags: MutableList<String> = mutableListOf(),
    var coverImage: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DraftRequest> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one order without
         * the other mixes up the fields.
         */
        override fun createFromParcel(parcel: Parcel): DraftRequest {
            return DraftRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DraftRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(contentType)
        // Written as a string list so that createStringArrayList can read it back as an ArrayList.
        parcel.writeStringList(tags)
        parcel.writeString(coverImage)
    }
    
    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class Refer(val objectId: String, val name: String):Parcelable{
        companion object CREATOR: Creator<Refer> {
            override fun createFromParcel(parcel: Parcel): Refer {
                // objectId is read first and name second, matching writeToParcel below.
                return Refer(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Refer?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(objectId)
            parcel.writeString(name)
        }
    }
}
