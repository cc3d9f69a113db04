// Stands in for Tencent MMKV (com.tencent.mmkv.MMKV), whose store is native code (libmmkv.so) that can't
// load on the JVM: a key-value store with the calls the app makes, kept in the app's files
// (shared_prefs/mmkv.default.xml).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.app.ActivityThread

/**
 * Keeps values in a SharedPreferences file, committed on every put or encode, where MMKV uses
 * memory-mapped files under the files/mmkv root that its initialize returns.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putBoolean(key: String, value: Boolean): MMKV = apply { prefs.edit().putBoolean(key, value).commit() }
    fun putInt(key: String, value: Int): MMKV = apply { prefs.edit().putInt(key, value).commit() }
    fun putLong(key: String, value: Long): MMKV = apply { prefs.edit().putLong(key, value).commit() }
    fun putString(key: String, value: String?): MMKV = apply { prefs.edit().putString(key, value).commit() }
    fun putStringSet(key: String, values: Set<String>?): MMKV = apply { prefs.edit().putStringSet(key, values).commit() }

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Double): Boolean =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).commit()

    @JvmOverloads
    fun decodeBool(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    @JvmOverloads
    fun decodeString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

    fun decodeDouble(key: String, defValue: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defValue

    companion object {
        /** MMKV's setup; the store lives in the app's shared_prefs folder, returned as its root. */
        @JvmStatic
        fun initialize(context: Context): String = context.filesDir.parentFile!!.resolve("shared_prefs").path

        /** The store of the running application (its context keeps the loaded file). */
        @JvmStatic
        fun defaultMMKV(): MMKV? = ActivityThread.currentApplication()
            ?.let { MMKV(it.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)) }
    }
}
