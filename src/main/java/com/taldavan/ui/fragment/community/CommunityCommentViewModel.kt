/*
 * Holds the comment screen's reply state as live data: the picked image, and the reply target's id
 * and name, which start empty.
 */
package com.taldavan.ui.fragment.community

import android.app.Application
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class CommunityCommentViewModel(application: Application): BaseViewModel(application) {
    val imageData by lazy { MutableLiveData<LocalMedia>() }
    val replyObjectId by lazy { MutableLiveData<String>("") }
    val replyName by lazy { MutableLiveData<String>("") }
}
