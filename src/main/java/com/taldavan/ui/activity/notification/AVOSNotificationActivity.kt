/*
 * Routes a notification tap: if MainActivity is not on ActivityStack it starts MainActivity with
 * the tapped "content" extra, otherwise it passes the notification to
 * AVOSCloudManager.handleNotification in a lifecycle-scoped coroutine. Both paths end by finishing
 * this activity, so it never stays on screen.
 */
package com.taldavan.ui.activity.notification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.ActivityStack
import app.log.core.util.Logger
import com.taldavan.manager.AVOSCloudManager
import com.taldavan.manager.handleNotification
import com.taldavan.ui.activity.MainActivity
import kotlinx.coroutines.launch

class AVOSNotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log(6, "MSH", "AVOSNotificationActivity onCreate")
        // Whether MainActivity is already on ActivityStack decides the path; when it is absent,
        // the content is forwarded rather than handled here.
        val started = ActivityStack.getInstance().isActivityExist(MainActivity::class.java)
        if (!started) {
            Logger.log(6, "MSH", "startMainActivity " + intent.getStringExtra("content"))
            // This local val shadows the activity's own intent, so the incoming one must be read
            // through getIntent().
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("content", getIntent().getStringExtra("content"))
            startActivity(intent)
        } else {
            lifecycleScope.launch {
                Logger.log(6, "MSH", getIntent().toString())
                Logger.log(6, "MSH", "AVOSNotification notificationHander ")
                try {
                    AVOSCloudManager.getInstance().handleNotification(this@AVOSNotificationActivity)
                } finally {
                    // Runs in finally so the activity closes even if handleNotification throws or
                    // the coroutine is cancelled.
                    finish()
                }
            }
        }
        // On the cold-start path nothing is left to do here; otherwise the launched coroutine
        // closes this activity once the notification has been handled.
        if (!started) finish()
    }
}
