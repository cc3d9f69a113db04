/*
 * Launches LoginYzCollect in the activity's lifecycleScope when invoked, which ties the mutation's
 * coroutine to that activity's lifecycle.
 */
package com.taldavan.ui.activity.shop

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoginYzInner(val block: YouZanDetailActivityLoginYzClosure) : suspend (Any?) -> Unit {
    override suspend fun invoke(authInfo: Any?) {
        block.activity.lifecycleScope.launch(block = LoginYzCollect(this))
    }
}
