/*
 * Activity-result callback for a community data result that does nothing with it, null or not.
 */
package com.taldavan.ui.activity

import com.taldavan.pojo.CommunityDataBean
import androidx.activity.result.ActivityResultCallback

object CommunityResultCallback : ActivityResultCallback<CommunityDataBean> {
    override fun onActivityResult(data: CommunityDataBean?) {
    }
}
