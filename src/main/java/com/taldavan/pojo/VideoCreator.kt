/*
 * Rebuilds a Video from a Parcel by reading objectId and then url, the order in which
 * Video.writeToParcel writes them.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable

class VideoCreator : Parcelable.Creator<Video> {

    override fun createFromParcel(parcel: Parcel): Video {
        return Video(
            objectId = parcel.readString(),
            url = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Video?> {
        // The array starts with every slot null.
        return arrayOfNulls(size)
    }

}
