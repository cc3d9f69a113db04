package common.intents.core.util.ext

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts each pair into the intent's extras, under its key.
 */
fun fillIntentArguments(intent: Intent, vararg params: Pair<String, Any?>) {
    intent.putExtras(bundleOf(*params))
}
