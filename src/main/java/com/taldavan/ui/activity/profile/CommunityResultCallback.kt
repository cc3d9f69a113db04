package com.taldavan.ui.activity.profile

import com.taldavan.pojo.CommunityDataBean
import u.a.h.a

object CommunityResultCallback : a<Any?> {
    override fun onActivityResult(result: Any?) {
        // Accepts null. Any other non-CommunityDataBean result throws ClassCastException.
        result as CommunityDataBean?
    }
}
