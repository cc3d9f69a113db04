/*
 * Opens LoginChooseCountryActivity and returns its "selected_country_code" string extra. It
 * returns null when the result code is not RESULT_OK or when no intent or extra comes back.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taldavan.ui.activity.login.LoginChooseCountryActivity

class ChooseCountryContract : ActivityResultContract<Int?, String?>() {

    override fun createIntent(context: Context, input: Int?): Intent {
        // The Int input is ignored; nothing is put into the intent.
        return Intent(context, LoginChooseCountryActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else intent?.getStringExtra("selected_country_code")
    }
}
