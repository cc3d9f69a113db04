/*
 * Factory function that builds a new LoginReceiver on every call.
 */
package com.taldavan.ui.activity

object MainActivityLoginReceiverClosure2 : () -> LoginReceiver {
    override fun invoke(): LoginReceiver {
        return LoginReceiver();
    }

}
