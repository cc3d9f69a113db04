package com.taldavan.ui.fragment.login

/**
 * 忽略掉此错误
 */
internal suspend fun VerifyCodeFragment.ignoreCollectError(it: Throwable) {
}
