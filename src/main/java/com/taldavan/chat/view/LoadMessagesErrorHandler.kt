/*
 * Logs a failed message load, with its cause, as an error; nothing is rethrown.
 */
package com.taldavan.chat.view

import app.log.core.util.Logger

class LoadMessagesErrorHandler {
    fun handle(cause: Throwable) {
        Logger.error("Load Message failed: $cause")
    }
}
