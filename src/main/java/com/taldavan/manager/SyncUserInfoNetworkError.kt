/*
 * Returns true only for an AppError that reports itself as a network error.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError

fun isNetworkError(error: Throwable): Boolean {
    return (error is AppError && error.isNetworkError())
}
