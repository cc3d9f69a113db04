package app.common.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass

/**
 * Opens [activityClass] with the given extras and hands back its result as it is.
 */
class LaunchActivityContract(private val activityClass: KClass<out Activity>) :
    ActivityResultContract<Bundle, ActivityResult>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, activityClass.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
