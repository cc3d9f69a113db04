/*
 * Opens LoginInterestCarActivity and returns its "interest_car" string extra. It returns null on
 * any result other than RESULT_OK, or when no data comes back.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taldavan.ui.activity.login.LoginInterestCarActivity

class InterestCarContract : ActivityResultContract<Int, String?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        // The Int input is required by the contract type, but it never reaches the launched
        // activity.
        return Intent(context, LoginInterestCarActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else intent?.getStringExtra("interest_car")
    }
}
