package com.taldavan.ui.activity.community

import app.core.ext.common.util.showToast
import com.taldavan.R
import kotlinx.coroutines.flow.FlowCollector

class VideoSucceedCollector(
    private val handler: VideoSucceedHandler
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Any emitted value is treated as success, including false, so the screen is reset, shows
        // the publish toast and finishes.
        CreateMomentActivity.resetAfterPublish(handler.owner.owner.owner)
        handler.owner.owner.owner.showToast(-1, handler.owner.owner.owner.getString(R.string.publish_succeed))
        handler.owner.owner.owner.supportFinishAfterTransition()
    }
}
