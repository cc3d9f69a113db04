/*
 * Collect step of the private message sync: every list it receives replaces privateMessageData's
 * value as a whole, an empty list included.
 */
package com.taldavan.ui.activity

import com.taldavan.pojo.UserMsg

class MainViewModelSyncPrivateMessagesClosure2(val viewModel: MainViewModel) : suspend (List<UserMsg>) -> Unit {
    override suspend fun invoke(messages: List<UserMsg>) {
        viewModel.privateMessageData.value = messages
    }
}
