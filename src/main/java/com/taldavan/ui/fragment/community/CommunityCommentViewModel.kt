package com.taldavan.ui.fragment.community

import android.app.Application
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ui.BaseViewModel
import u.t.w_2

class CommunityCommentViewModel(application: Application): BaseViewModel(application) {
    /**
     * Each holder is created on first access; the reply id and name start as empty strings.
     */
    val imageData by lazy { w_2<LocalMedia>() }
    val replyObjectId by lazy { w_2<String>("") }
    val replyName by lazy { w_2<String>("") }
}
