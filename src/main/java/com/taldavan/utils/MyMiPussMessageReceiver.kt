/*
 * Broadcast receiver that only logs the extras of each received intent, at error level under tag
 * MSH.
 */
package com.taldavan.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.log.core.util.Logger

class MyMiPussMessageReceiver : BroadcastReceiver() {
    private val TAG = "MSH"


    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log(Log.ERROR,TAG,"receive${intent?.extras}")
    }
}
