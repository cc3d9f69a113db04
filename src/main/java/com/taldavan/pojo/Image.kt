/*
 * Describes an image by its size, an object id and an optional URL. It can be read from JSON and
 * passed as a Parcel. available() reports whether a URL is present. toString shows the URL and
 * dimensions but leaves out objectId. writeToParcel and CREATOR must keep the same order: height,
 * objectId, url, width.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class Image(
    val height: Int = 0,
    val objectId: String = "",
    var url: String? = null,
    var width: Int = 0,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "url: $url, width: $width, height: $height"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
        dest.writeString(objectId)
        dest.writeString(url)
        dest.writeInt(width)
    }

    /**
     * True only when url is neither null nor empty; width and height are not checked.
     */
    fun available(): Boolean {
        return !url.isNullOrEmpty()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // objectId uses !! because it is a non-null property, while url is read without it
                // because it may be null.
                return Image(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }


}
