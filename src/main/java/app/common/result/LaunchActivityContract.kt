/*
 * Starts the given activity class with the Bundle as extras and hands back the raw result.
 */
package app.common.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass

/**
 * 打开[activity], 参数作为extras传入, 返回它的结果
 */
class LaunchActivityContract(private val activity: KClass<out Activity>) :
    ActivityResultContract<Bundle, ActivityResult>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        val intent = Intent(context, activity.java)
        intent.putExtras(input)
        return intent
    }

    /**
     * There is no parsing: an activity that finishes without setting a result arrives as
     * RESULT_CANCELED with a null intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
