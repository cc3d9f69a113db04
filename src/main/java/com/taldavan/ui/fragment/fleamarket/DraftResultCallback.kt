package com.taldavan.ui.fragment.fleamarket

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.DraftsBean

/**
 * Stateless callback for a draft result, which is ignored.
 */
object DraftResultCallback : ActivityResultCallback<DraftsBean.DraftBean?> {
    override fun onActivityResult(result: DraftsBean.DraftBean?) {
        // The returned draft is not used here.
    }
}
