package com.taldavan.ui.activity.community

import android.app.Application
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.pojo.DraftsBean
import com.taldavan.ui.BaseViewModel
import base.util.delegate.CoroutineUtils
import base.observable.ObservableValue

/**
 * 发布图文ViewModel
 */
class PublishArticleViewModel(application: Application) : BaseViewModel(application) {

    // 草稿箱对象
    val draftObject: ObservableValue<DraftsBean.DraftBean?> by
        CoroutineUtils.createLazy<ObservableValue<DraftsBean.DraftBean?>> { ObservableValue<DraftsBean.DraftBean?>() }

    // 页码
    var pageIndex = 1

    // 标题
    val titleData: ObservableValue<String?> by
        CoroutineUtils.createLazy<ObservableValue<String?>> { ObservableValue(null) }

    // 内容
    val contentData by CoroutineUtils.createLazy { ObservableValue<String?>(null) }

    // 封面图片
    val coverMedia by CoroutineUtils.createLazy { ObservableValue<LocalMedia?>(null) }

    // 封面图片 path
    val coverImagePath by CoroutineUtils.createLazy { ObservableValue<String>() }

    // 频道
    var channelPair: Pair<String, String>? = null

    // 选择的频道
    val selectedChannelData by CoroutineUtils.createLazy { ObservableValue<MutableMap<String, String>>() }
}
