/*
 * Calling this zero-argument function makes the activity fetch its history, passing false.
 */
package com.taldavan.ui.activity.vehicle

class SendToCarActivityShowHistoryClosure2 constructor(private val activity: SendToCarActivity) :
    Function0<Unit> {
    override operator fun invoke() {
        activity.fetchHistory(false)
    }
}
