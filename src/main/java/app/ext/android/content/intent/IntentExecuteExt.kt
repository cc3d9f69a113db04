/*
 * Builds an explicit intent for activity T from this context, adds the pairs through the project's
 * putExtras, and starts it.
 */
package app.ext.android.content.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.taldavan.ext.putExtras

/**
 * Starts activity [T] with [extras] put in its intent.
 */
inline fun <reified T : Activity> Context.executeIntent(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(*extras))
}
