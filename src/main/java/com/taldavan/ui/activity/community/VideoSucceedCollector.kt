package com.taldavan.ui.activity.community

import com.taldavan.R
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.showToast

class VideoSucceedCollector(
    private val handler: VideoSucceedHandler
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Any emitted value is treated as success, including false, so the screen is reset, shows
        // the publish toast and finishes.
        CreateMomentActivity.resetAfterPublish(handler.owner.owner.owner)
        handler.owner.owner.owner.getString(R.string.publish_succeed).showToast()
        handler.owner.owner.owner.supportFinishAfterTransition()
    }
}
