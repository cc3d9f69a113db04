/*
 * Starts T with the pairs packed by bundleOf, which throws IllegalArgumentException for a value
 * that no Bundle can hold.
 */
package app.extension.android.activity.launch

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** 打开页面[T], [extras]作为intent的extras */
inline fun <reified T : Any> Context.startActivityExtras(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*extras)))
}
