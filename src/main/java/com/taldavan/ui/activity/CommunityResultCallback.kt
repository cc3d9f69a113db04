package com.taldavan.ui.activity

import com.taldavan.pojo.CommunityDataBean
import u.a.h.a

/**
 * Result callback for community data; a null result is accepted and ignored.
 */
object CommunityResultCallback : a<CommunityDataBean> {
    override fun onActivityResult(data: CommunityDataBean?) {
    }
}
