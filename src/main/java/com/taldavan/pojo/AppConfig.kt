/*
 * Holds two optional app settings, stores them as JSON in the default MMKV store under APP_CONFIG,
 * and carries them between Android components as a Parcelable. save serializes through the object
 * in JsonAdapter.adapter and getAppConfig parses that same string back, so both must keep the same
 * key and adapter.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.tencent.mmkv.MMKV
import com.taldavan.utils.JsonAdapter

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class AppConfig(
    val androidAppAliyunDypnsKeyV1: String?,
    val verifyCaptcha: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The string comes first, then the flag and value, and createFromParcel must read them in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidAppAliyunDypnsKeyV1)
        // A leading flag marks whether the nullable value follows
        if (verifyCaptcha != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (verifyCaptcha) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        const val APP_CONFIG = "APP_CONFIG_"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfig> {
            override fun createFromParcel(parcel: Parcel): AppConfig {
                return AppConfig(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<AppConfig?> {
                return arrayOfNulls(size)
            }
        }

        /** The config last saved by [save], or null when none was saved. */
        fun getAppConfig(): AppConfig? = MMKV.defaultMMKV()?.getString(APP_CONFIG, null)?.let {
            JsonAdapter.adapter.adapter(AppConfig::class.java).fromJson(it)
        }

        fun save(appConfig: AppConfig) {
            // When defaultMMKV returns null, nothing is stored and the call returns without error.
            MMKV.defaultMMKV()?.also {
                val json = JsonAdapter.adapter.adapter(AppConfig::class.java).toJson(appConfig)
                it.putString(APP_CONFIG, json)
            }
        }
    }
}
