/*
 * Holds a list of CommunityDataBean results with a hit count and sid, which Moshi reads from JSON
 * and Android passes in a Parcel. writeToParcel writes the list size, each item, hits and then
 * sid. CommunityCommentSimilarCreator reads them back in that exact order, so the two must change
 * together.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class CommunityCommentSimilar(
	val results: List<CommunityDataBean>,
	val hits: Int = 0,
	val sid: String = "",
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(results.size)
		for (item in results) {
			item.writeToParcel(parcel, 0)
		}
		parcel.writeInt(hits)
		parcel.writeString(sid)
	}

	class CommunityCommentSimilarCreator : Parcelable.Creator<CommunityCommentSimilar> {
		override fun createFromParcel(parcel: Parcel): CommunityCommentSimilar {
			val results = parcel.run {
				val size = readInt()
				val list = ArrayList<CommunityDataBean>(size)
				for (index in 0 until size) {
					list.add(CommunityDataBean.CREATOR.createFromParcel(parcel))
				}
				list
			}
			// A null sid read from the parcel throws here, through the !! on readString.
			return CommunityCommentSimilar(results, parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<CommunityCommentSimilar?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommunityCommentSimilar> = CommunityCommentSimilarCreator()
	}
}
