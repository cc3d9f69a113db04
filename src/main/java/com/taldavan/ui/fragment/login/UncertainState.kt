/*
 * Sealed, so a when over it is exhaustive with just the Success and Error branches.
 */
package com.taldavan.ui.fragment.login

/**
 * The outcome of one login step: its value, or the exception that ended it.
 */
sealed class UncertainState<out T> {
    class Success<out T>(val data: T) : UncertainState<T>()
    class Error(val exception: Throwable) : UncertainState<Nothing>()
}
