/*
 * Holds a station list together with its count and update time. It is serialized to JSON by a
 * Moshi adapter and written to a Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * use the same order: count, updatedAt, a presence flag, then the size and each StationBean.
 */
package com.taldavan.pojo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the StationsBeanJsonAdapter class, found by name.
 */
@JsonClass(generateAdapter = true)
data class StationsBean(
    val count: Int,
    var updatedAt: String,
    var stations: List<StationBean>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(updatedAt)
        // A leading 1/0 marks whether the list is present.
        val stations = this.stations
        if (stations != null) {
            parcel.writeInt(1)
            parcel.writeInt(stations.size)
            // Each bean is written by its own writeToParcel with no class name, so the reader must
            // use StationBean's creator directly.
            for (bean in stations) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationsBean> {
        override fun createFromParcel(parcel: Parcel): StationsBean {
            val count = parcel.readInt()
            // updatedAt is non-null, so reading a null string here throws.
            val updatedAt = parcel.readString()!!
            val stations: ArrayList<StationBean>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                stations = ArrayList(size)
                while (size != 0) {
                    stations.add(parcelableCreator<StationBean>().createFromParcel(parcel))
                    size--
                }
            } else {
                stations = null
            }
            return StationsBean(count, updatedAt, stations)
        }

        override fun newArray(size: Int): Array<StationsBean?> {
            return arrayOfNulls(size)
        }
    }
}
