/*
 * Wraps one required error message so it can be read from JSON and passed as a Parcelable that
 * stores just that string.
 */
package com.taldavan.network.error

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApolloErrorResponse(val message : String): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ApolloErrorResponse> = ParcelCreator()
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(message)
	}

	class ParcelCreator: Parcelable.Creator<ApolloErrorResponse> {
		/**
		 * The non-null assertion throws if the parcel holds a null string in that slot.
		 */
		override fun createFromParcel(source: Parcel) =
			  ApolloErrorResponse(source.readString()!!)

		override fun newArray(size: Int): Array<ApolloErrorResponse?> {
			return arrayOfNulls(size)
		}
	}
}
