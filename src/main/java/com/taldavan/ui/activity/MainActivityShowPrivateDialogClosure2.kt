/*
 * Action that closes activities through the shared ActivityStack while holding that stack's
 * monitor lock.
 */
package com.taldavan.ui.activity

import app.common.ActivityStack

object MainActivityShowPrivateDialogClosure2 : () -> Unit {
    override fun invoke() {
        val activityStack = ActivityStack.getInstance()
        synchronized(activityStack) {
            activityStack.finishAllExcept()
        }
    }
}
