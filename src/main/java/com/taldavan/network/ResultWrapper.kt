/*
 * Holds a call outcome as either a Success value or a GenericError with an AppError and an
 * optional code; each suspend callback runs only for its matching case and returns the same
 * wrapper, so calls chain.
 */
package com.taldavan.network

import com.taldavan.pojo.error.AppError

sealed class ResultWrapper<out T> {

    data class Success<T>(val value: T) : ResultWrapper<T>()

    /**
     * Typed as Nothing so one error value fits any ResultWrapper<T>.
     */
    data class GenericError(val error: AppError, val code: Int?) : ResultWrapper<Nothing>()

    suspend fun onSuccess(block: suspend (T) -> Unit): ResultWrapper<T> = this.also {
        if (it is Success) {
            block(it.value)
        }
    }

    /**
     * Like onGenericError, this runs the block for any GenericError.
     */
    suspend fun onError(block: suspend (GenericError) -> Unit): ResultWrapper<T> = this.also {
        if (it is GenericError) {
            block(it)
        }
    }

    suspend fun onGenericError(block: suspend (GenericError) -> Unit): ResultWrapper<T> = this.also {
        if (it is GenericError) {
            block(it)
        }
    }
}
