/*
 * Holds a list of search suggestions, each a single string q, and lets both levels pass through an
 * Android Parcel. Both classes are also marked for Moshi adapters. The Parcel constructor has to
 * read back exactly what writeToParcel wrote: an int count, then each entry's string in list
 * order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestBean(val results: List<ResultBean>) : Parcelable {
    // The list is stored as its size followed by each element, without per-element markers.
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { ResultBean.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        for (result in results) {
            // Each element is written inline with no type header, which is why the constructor
            // reads it back directly through ResultBean.CREATOR.
            result.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchSuggestBean> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestBean =
            SearchSuggestBean(parcel)

        override fun newArray(size: Int): Array<SearchSuggestBean?> = arrayOfNulls(size)
    }

    @JsonClass(generateAdapter = true)
    data class ResultBean(val q: String) : Parcelable {
        /**
         * The !! throws if the parcel holds a null string at this position; writeToParcel writes
         * q, which is a non-null String.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(q)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ResultBean> {
            override fun createFromParcel(parcel: Parcel): ResultBean = ResultBean(parcel)

            override fun newArray(size: Int): Array<ResultBean?> = arrayOfNulls(size)
        }
    }
}
