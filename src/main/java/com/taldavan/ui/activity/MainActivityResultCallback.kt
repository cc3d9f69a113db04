package com.taldavan.ui.activity

import androidx.activity.result.ActivityResult

/**
 * 空的 ActivityResult 回调。
 */
object MainActivityResultCallback : androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * 回调被触发时不做任何处理。
     */
    override fun onActivityResult(result: ActivityResult?) {
    }
}
