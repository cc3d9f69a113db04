/*
 * Classifies a failure as a network error: true only for an AppError whose isNetworkError()
 * returns true.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError

/** 判断是否是网络错误 */
class AuthManagerSyncUserInfo2Closure2 : suspend (Throwable) -> Boolean {
    override suspend fun invoke(e: Throwable): Boolean = e is AppError && e.isNetworkError()
}
