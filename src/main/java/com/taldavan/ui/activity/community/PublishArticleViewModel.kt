package com.taldavan.ui.activity.community

import android.app.Application
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.pojo.DraftsBean
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

/**
 * 发布图文ViewModel
 */
class PublishArticleViewModel(application: Application) : BaseViewModel(application) {

    // 草稿箱对象
    val draftObject: MutableLiveData<DraftsBean.DraftBean?> by
        lazy<MutableLiveData<DraftsBean.DraftBean?>> { MutableLiveData<DraftsBean.DraftBean?>() }

    // 页码
    var pageIndex = 1

    // 标题
    val titleData: MutableLiveData<String?> by
        lazy<MutableLiveData<String?>> { MutableLiveData(null) }

    // 内容
    val contentData by lazy { MutableLiveData<String?>(null) }

    // 封面图片
    val coverMedia by lazy { MutableLiveData<LocalMedia?>(null) }

    // 封面图片 path
    val coverImagePath by lazy { MutableLiveData<String>() }

    // 频道
    var channelPair: Pair<String, String>? = null

    // 选择的频道
    val selectedChannelData by lazy { MutableLiveData<MutableMap<String, String>>() }
}
