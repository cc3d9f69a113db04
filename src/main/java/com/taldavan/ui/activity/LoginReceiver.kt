/*
 * Broadcast receiver whose onReceive reads the login boolean extra, defaulting to false; a null
 * intent skips the read.
 */
package com.taldavan.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getBooleanExtra("TALDAVAN_LOGIN_EXTRA", false)
    }


}
