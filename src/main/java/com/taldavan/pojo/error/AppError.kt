/*
 * Defines a throwable that carries an optional numeric code. The companion object holds the code
 * constants and factory functions that preset a message and code, and the is* checks let callers
 * branch on the code instead of parsing the message.
 */
package com.taldavan.pojo.error

/**
 * code is nullable, so an instance built without one makes every is* check return false.
 */
open class AppError(message: String, val code: Int? = null, cause: Throwable? = null) :
    Throwable(message, cause) {


    companion object {

        /**
         * Codes from 799_001 up form one block, network, response and JSON codes start at 799_100,
         * and the catch-all codes are 799_998 and 799_999.
         */
        const val ERROR_STORE_EMPTY = 799_001
        const val ERROR_STORE_FAILED = 799_002
        const val ERROR_NO_ELEMENT = 799_003
        const val ERROR_IO = 799_004
        const val ERROR_LOGIN_FAILED = 799_005
        const val ERROR_EMPTY_RESULT = 799_006
        const val ERROR_WX_AUTH_FAILED = 799_007
        const val ERROR_AUTH_FAILED = 799_008
        const val ERROR_NO_AUTH = 799_009
        const val ERROR_VEHICLE_MOVING = 799_010
        const val ERROR_VEHICLE_COMMAND_FAILED = 799_011
        const val ERROR_VEHICLE_NULL = 799_012
        const val ERROR_NETWORK_ERROR = 799_100
        const val ERROR_RESPONSE_ERROR = 799_101
        const val ERROR_JSON_ERROR = 799_102

        const val ERROR_OTHER = 799_998
        const val ERROR_UNKNOWN = 799_999

        fun emptyResult(
            message: String = "Empty Result",
            cause: Throwable? = null
        ) = AppError(message, ERROR_EMPTY_RESULT, null)

        fun authFailed(
            message: String = "Auth failed",
            cause: Throwable? = null
        ) = AppError(message, ERROR_WX_AUTH_FAILED, null)

        /**
         * ioError and otherError pass the given cause through, so the underlying exception stays
         * reachable through the throwable's cause.
         */
        fun ioError(cause: Throwable?) = AppError("IO Error", ERROR_IO, cause)

        fun otherError(cause: Throwable?) = AppError("Other Error", ERROR_OTHER, cause)

        fun noAuth(message: String) =
            AppError(message, code = ERROR_NO_AUTH)
    }

    /**
     * Wraps any throwable, reusing its message or "unknown error" when that message is null, and
     * leaves code null.
     */
    constructor(cause: Throwable) : this(
        cause.message ?: "unknown error",
        cause = cause
    )

    fun isNetworkError(): Boolean = code == ERROR_NETWORK_ERROR
    fun isResponseError(): Boolean = code == ERROR_RESPONSE_ERROR
    fun isNoElementError(): Boolean = code == ERROR_NO_ELEMENT
}
