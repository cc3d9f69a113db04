/*
 * Starts FleaMarketActivity through the activity result API and returns the result code and intent
 * to the caller unchanged.
 */
package app.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity

class FleaMarketContract  : ActivityResultContract<Pair<String, Bundle>, ActivityResult>() {

    override fun createIntent(context: Context, data: Pair<String, Bundle>): Intent {
        val intent = Intent(context, FleaMarketActivity::class.java)
        intent.putExtra("page", data.first)
        // The bundle's entries are merged after the "page" extra is set, so a "page" key inside
        // the bundle replaces the pair's first value.
        intent.putExtras(data.second)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
