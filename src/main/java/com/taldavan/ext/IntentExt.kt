/*
 * Helpers for intents: filling extras from pairs, passing a message back to the opening page, and
 * asking the system to view a url.
 */
package com.taldavan.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf

/** 页面返回的提示信息, 由打开它的页面显示 */
const val EXTRA_MESSAGE = "extra_message"

/** 以键值对放入extras */
fun Intent.putExtras(vararg pairs: Pair<String, Any?>): Intent = putExtras(bundleOf(*pairs))

/**
 * The vararg is spread again into Intent.putExtras, which packs the pairs with bundleOf.
 */
fun fillIntentArguments(intent: Intent, vararg pairs: Pair<String, Any?>) {
    intent.putExtras(*pairs)
}

/**
 * The message is read back by handleResult under the same EXTRA_MESSAGE key.
 */
fun Intent.putErrorMessage(message: String): Intent = putExtra(EXTRA_MESSAGE, message)

/**
 * 页面返回结果带有提示信息时交给[onMessage]
 */
fun handleResult(result: ActivityResult, onMessage: (String) -> Unit) {
    val message = result.data?.getStringExtra(EXTRA_MESSAGE)
    // A null or empty message leads to no call, so a result with no data is ignored.
    if (!message.isNullOrEmpty()) {
        onMessage(message)
    }
}

/**
 * 交给系统打开链接(浏览器或对应的App)
 */
fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a non-Activity context, such as an Application, needs
    // FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
