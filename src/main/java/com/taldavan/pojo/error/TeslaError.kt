package com.taldavan.pojo.error

/**
 * Separate from AppError and not a subclass, so catching AppError will not catch it.
 */
open class TeslaError(
    message: String,
    val code: Int? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {

    constructor() : this("未知错误", unknown, null)

    companion object {

        // Negative codes are local connection states, not HTTP statuses; the positive ones match
        // HTTP status numbers.
        const val needWakeup = -1

        const val wakingUp = -2

        const val onlineWithoutConnect = -3

        const val connecting = -4

        const val unknown = 0

        const val tokenInvalid = 401

        const val notFound = 404

        const val mobileAccessDisabled = 405

        const val unavailable = 408

        const val noResponsive = 540

        const val accountLocked = 423

        const val serverError = 500

        const val timeOut = 504

        const val serviceMaintenance = 503

        // Same value as AppError.ERROR_NETWORK_ERROR, so codes from both classes can be compared
        // directly.
        const val ERROR_NETWORK_ERROR = 799_100

        /** The vehicle can't be had through this account (not found, or mobile access off): polling its detail is pointless. */
        fun isDeviceError(code: Int?): Boolean = code == notFound || code == mobileAccessDisabled
    }
}
