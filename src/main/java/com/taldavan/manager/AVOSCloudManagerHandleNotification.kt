/*
 * Parses the JSON in the launching intent's "content" extra into a notification bean and, on the
 * main thread, lets its custom part open a page.
 */
package com.taldavan.manager

import android.app.Activity
import com.taldavan.pojo.AVSOCloudNotificationBean
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the page of the notification the activity was started with (its "content" extra);
 * false when there is none or it names no page.
 */
suspend fun AVOSCloudManager.handleNotification(activity: Activity): Boolean {
    val content = activity.intent?.getStringExtra("content") ?: return false
    // A malformed JSON string or a null parse result both return false rather than throwing.
    val notification = runCatching {
        JsonAdapter.adapter.adapter(AVSOCloudNotificationBean::class.java).fromJson(content)
    }.getOrNull() ?: return false
    // The result of jumpPage is returned as is, and it runs on Dispatchers.Main because it starts
    // UI.
    return withContext(Dispatchers.Main) { notification.custom.jumpPage(activity) }
}
