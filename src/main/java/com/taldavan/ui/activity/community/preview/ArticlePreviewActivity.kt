/*
 * Preview screen for an article being written. The article from the intent goes into the view
 * model for the bound views, its title into the title view, and its HTML body into the WebView.
 */
package com.taldavan.ui.activity.community.preview

import android.os.Bundle
import androidx.activity.viewModels
import app.community.comment.CommunityViewModel2
import app.databinding.WebPageBinding
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.activity.BaseMVVMActivity

/**
 * Shows an article being written ("data": its title, cover and HTML content) the way it will be
 * read.
 */
class ArticlePreviewActivity :
    BaseMVVMActivity<CommunityViewModel2, WebPageBinding>(R.layout.activity_community_article_preview) {

    override val viewModel by viewModels<CommunityViewModel2>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets the view model's LiveData bindings update the layout.
        dataBinding.lifecycleOwner = this
        dataBinding.setModel(viewModel)
        dataBinding.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }
        // Without the extra, the screen stays empty.
        val article = intent.getParcelableExtra<CommunityDataBean>("data") ?: return
        viewModel.communityData.value = article
        dataBinding.titleView.text = article.title
        // With a null base URL, relative paths in the HTML have no site to resolve against.
        dataBinding.webView.loadDataWithBaseURL(null, article.content, "text/html", "utf-8", null)
    }
}
