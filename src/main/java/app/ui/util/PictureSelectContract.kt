/*
 * Activity-result contract for picking media: launching it opens
 * PictureSelectorTransparentActivity, and the returned Intent is turned into the chosen LocalMedia
 * list by PictureSelector without any check of the result code.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.entity.LocalMedia

class PictureSelectContract : ActivityResultContract<PictureSelectionModel, List<LocalMedia>>() {

    override fun createIntent(context: Context, input: PictureSelectionModel): Intent {
        return Intent(context, PictureSelectorTransparentActivity::class.java)
    }

    /**
     * The result comes straight from obtainSelectorList.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
        return PictureSelector.obtainSelectorList(intent)
    }
}
