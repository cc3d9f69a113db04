/*
 * An activity-result contract that starts the activity of the given class with the supplied Bundle
 * as its extras, and hands back the raw result code and data Intent unchanged in an
 * ActivityResult.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass

class ActivityLaunchContract<T : Activity>(val clazz: KClass<T>) :
    ActivityResultContract<Bundle, ActivityResult>() {

    override fun createIntent(context: Context, bundle: Bundle): Intent {
        return Intent(context, clazz.java).putExtras(bundle)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

}
