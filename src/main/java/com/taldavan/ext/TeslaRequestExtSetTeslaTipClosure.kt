/*
 * Writes the tip to the manager's tokenState; when the token is flagged invalid, it also logs an
 * error-level entry and posts true to booleanState.
 */
package com.taldavan.ext

import com.taldavan.manager.TeslaManager

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.CoroutineScope

class TeslaRequestExtSetTeslaTipClosure(
    private val tip: String,
    private val tokenInvalid: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().tokenState.setValue(tip)
        if (tokenInvalid) {
            LogUtils.log(6, "tokenInvalid", "tokenInvalid")
            TeslaManager.getInstance().booleanState.postValue(true)
        }
    }
}
