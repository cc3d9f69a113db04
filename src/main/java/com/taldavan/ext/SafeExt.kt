package com.taldavan.ext

/** 执行[block]; 出现异常时交给[onError], 不再抛出 */
inline fun <T> T.runSafely(block: T.() -> Unit, onError: (Throwable) -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        onError(e)
    }
}
