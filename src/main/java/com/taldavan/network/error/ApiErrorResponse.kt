/*
 * Holds an error payload of a numeric code and a message, parsed from a failed HTTP response's
 * error body and passed between components as a Parcelable. toAppError converts it only when both
 * parts are set.
 */
package com.taldavan.network.error

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taldavan.pojo.error.AppError
import com.taldavan.utils.JsonAdapter
import com.taldavan.utils.moshi.DefaultString
import com.blankj.utilcode.util.LogUtils
import retrofit2.HttpException

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(val code: Int = 0, @DefaultString val error: String = ""): Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ApiErrorResponse> = ParcelCreator()

		/**
		 * Returns null when the response has no error body or when reading or parsing it throws,
		 * and logs the exception instead of rethrowing it.
		 */
		fun fromHttpException(http: HttpException): ApiErrorResponse? {
			return try {
				val resp = http.response()
				val body = resp?.errorBody()
				if (body != null) {
					val adapter = JsonAdapter.adapter.adapter(ApiErrorResponse::class.java)
					adapter.fromJson(body.source())
				} else {
					null
				}
			} catch (e: Exception) {
				LogUtils.e("convert error body to JSON object failed: $e")
				null
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(code)
		out.writeString(error)
	}

	fun toAppError(): AppError? {
		// Both parts are required. For example, {"code":0,"error":"x"} and {"code":400,"error":""}
		// both give null.
		return if (code != 0 && error.isNotEmpty()) AppError(error, code) else null
	}

	class ParcelCreator : Parcelable.Creator<ApiErrorResponse> {
		override fun createFromParcel(source: Parcel): ApiErrorResponse? {
			// Reads the code and then the error, in the same order that writeToParcel writes them.
			// Changing only one side misreads the parcel.
			return ApiErrorResponse(source.readInt(), source.readString()!!)
		}

		override fun newArray(size: Int): Array<ApiErrorResponse?> {
			return arrayOfNulls(size)
		}

	}
}
