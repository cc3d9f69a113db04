/*
 * Makes the snackbar's retry button call the click proxy's doNext, reached through the
 * configurator, the handler and the closure.
 */
package com.taldavan.ui.fragment.login

import android.view.View

class RetryClickListener(private val configurator: RetrySnackbarConfigurator) : View.OnClickListener { // 具体点击监听器类
    override fun onClick(v: View?) {
        configurator.handler.action.proxy.doNext()
    }
}
