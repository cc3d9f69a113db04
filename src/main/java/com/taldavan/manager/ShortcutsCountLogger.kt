/*
 * Logs how many shortcuts each emitted list holds, as a suspend lambda that onEach accepts.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.Shortcut

val ShortcutsCountLogger: suspend (List<Shortcut>) -> Unit = { shortcuts ->
    Logger.log("shortcuts update count: " + shortcuts.size)
}
