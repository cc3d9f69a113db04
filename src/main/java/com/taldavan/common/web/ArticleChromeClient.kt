package com.taldavan.common.web

import android.view.View
import app.feature.ui.page.web.BaseWebChromeClient

/**
 * 文章网页的chrome client: 视频全屏交给[helper]
 */
class ArticleChromeClient(private val helper: WebChromeClientHelper) : BaseWebChromeClient() {

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        helper.showCustomView(view, callback)
    }

    override fun onHideCustomView() {
        helper.hideCustomView()
    }
}
