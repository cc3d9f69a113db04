/*
 * Collector for a Boolean flow that ignores whether the value is true or false. On each emission
 * it clears saved content, toasts success and finishes the activity with its transition.
 */
package com.taldavan.ui.activity.community

import com.taldavan.R
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.showToast

class VideoSucceedCollector(
    private val handler: CreateMomentActivityPushVideoCommunityClosure1x1
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handler.task.activity.clearSavedContent()
        handler.task.activity.getString(R.string.publish_succeed).showToast()
        handler.task.activity.supportFinishAfterTransition()
    }
}
