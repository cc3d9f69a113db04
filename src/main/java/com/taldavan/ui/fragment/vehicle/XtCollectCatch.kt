/*
 * Prints a flow error's message with an @AppError prefix, then logs it through Logger, printing a
 * stack trace if logging throws.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger

fun xtCollectCatch(it: Throwable) {
    val aError = "@AppError: 默认的xtCollect异常拦截 " + it.message
    kotlin.io.print(aError)
    try {
        Logger.error("@AppError:默认的xtCollect异常拦截---->" + it.message)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
