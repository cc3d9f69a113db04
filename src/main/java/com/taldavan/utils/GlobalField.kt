/*
 * Saves and reads strings in one private shared-preferences file named global_field.
 */
package com.taldavan.utils

import android.content.Context

/** Strings the React Native screens keep across starts, in the app's shared preferences. */
object GlobalField {
    private const val PREFS = "global_field"

    @JvmStatic
    fun saveField(context: Context, key: String, value: String?) {
        // apply writes in the background, and a null value removes the key.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * JvmStatic lets Java callers use GlobalField.restoreFieldString without INSTANCE.
     */
    @JvmStatic
    fun restoreFieldString(context: Context, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue)
}
