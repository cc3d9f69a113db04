/*
 * Takes an activity result and casts it to a nullable CommunityDataBean.
 */
package com.taldavan.ui.activity.profile

import com.taldavan.pojo.CommunityDataBean
import androidx.activity.result.ActivityResultCallback

object CommunityResultCallback : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Any other non-null result type makes this cast throw ClassCastException.
        result as CommunityDataBean?
    }
}
