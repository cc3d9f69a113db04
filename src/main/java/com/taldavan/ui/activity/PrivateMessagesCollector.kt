/*
 * Wraps a downstream collector so that lists of UserMsg from the private message request reach the
 * caller of MainViewModelUpdatePrivateMessagesClosure.
 */
package com.taldavan.ui.activity

import com.taldavan.pojo.UserMsg
import kotlinx.coroutines.flow.FlowCollector

class PrivateMessagesCollector(private val collector: FlowCollector<List<UserMsg>>) : FlowCollector<List<UserMsg>> {
    /**
     * Passes each list through unchanged.
     */
    override suspend fun emit(value: List<UserMsg>) {
        collector.emit(value)
    }
}
