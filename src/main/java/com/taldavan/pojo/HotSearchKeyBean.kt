/*
 * Holds a boolean flag and a list of scored query strings. Moshi fills it from JSON, and it can be
 * passed between Android components as a Parcel. The outer writeToParcel writes the flag as an
 * int, then the list size, then has each Result write its string and int. The CREATOR objects read
 * the same fields back in exactly that order, so a change to one side must be matched on the
 * other.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class HotSearchKeyBean(
    var `default`: Boolean = false,
    var results: List<Result> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.default) 1 else 0)
        // The size goes before the elements so createFromParcel knows how many Results to read; an
        // empty list writes only 0.
        dest.writeInt(results.size)
        results.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class Result(
        var q: String = "",
        var score: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(q)
            dest.writeInt(score)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    // The !! holds because writeToParcel writes q from a non-null String property.
                    return Result(
                        parcel.readString()!!, parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotSearchKeyBean> = object : Parcelable.Creator<HotSearchKeyBean> {
            override fun createFromParcel(parcel: Parcel): HotSearchKeyBean {
                val hotSearchKeyBean = HotSearchKeyBean(
                    parcel.readInt() != 0, mutableListOf<Result>().apply {
                        // Reads the count, then exactly that many Results, so the parcel position
                        // ends just past the last element.
                        val size = parcel.readInt()
                        repeat(size) {
                            this.add(Result.CREATOR.createFromParcel(parcel))
                        }
                    }

                )
                return hotSearchKeyBean
            }

            override fun newArray(size: Int): Array<HotSearchKeyBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
