/*
 * Writes the missing-scope marker to MMKV and pushes the same value to TeslaManager.
 */
package com.taldavan.ext

import com.taldavan.manager.TeslaManager
import com.tencent.mmkv.MMKV

/**
 * Records whether the Tesla token lacks a scope a command needs: false stores the current time
 * (the vehicle page then asks for the missing scopes), true clears it. urlState is set to the same
 * value so observers see the change.
 */
fun UnauthorizedMissingScopes(onceResult: Boolean) {
    // The value is an empty string when onceResult is true, and the current epoch milliseconds as
    // decimal text when it is false.
    val value = if (onceResult) "" else "${System.currentTimeMillis()}"
    // When defaultMMKV returns null, nothing is stored, but urlState is still updated.
    MMKV.defaultMMKV()?.putString("UnauthorizedMissingScopes", value)
    TeslaManager.getInstance().urlState.setValue(value)
}
