/*
 * Coroutine block that passes an action to the activity's invokeActionWithAuthInfo with true; that
 * action moves the main pager to page 4 without animation.
 */
package com.taldavan.ui.activity

import app.databinding.MainActivityBinding
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class MainActivityHandleItemSelectClosure(
    private val activity: MainActivity,
    private val back: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetIndex = 4
        activity.invokeActionWithAuthInfo(true) {
            val bode: MainActivityBinding =
                activity.dataBinding
            bode.viewPager.setCurrentItem(targetIndex, false)
            // The flag lives in an AtomicReference shared with the caller, so the caller can see
            // true once this action has run.
            back.set(true)
        }
    }
}
