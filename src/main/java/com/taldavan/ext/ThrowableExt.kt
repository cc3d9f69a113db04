/*
 * Prints a throwable's stack trace only in a debuggable build, going by AppUtils.isAppDebug.
 */
package com.taldavan.ext

import com.blankj.utilcode.util.AppUtils

/**
 * Prints the stack trace only in a debuggable build; a release build stays quiet.
 */
fun Throwable.printStackTraceWhenDebug() {
    if (AppUtils.isAppDebug()) {
        printStackTrace()
    }
}
