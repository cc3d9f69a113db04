/*
 * Screen for writing or editing a flea market post. The "data" extra, parsed with Gson into
 * mPublishedPost, decides the mode and prefills the form. The publish button then launches either
 * the publish closure or the update closure. The tag dialog writes tagSelected and
 * fleaMarkSelected into the view model. All network work runs in lifecycleScope, so it stops with
 * the activity.
 */
package com.taldavan.ui.activity.fleamarket

import android.content.Context
import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.community.FleaMarketPublishPostImageAdapter
import app.databinding.InputBarBinding
import app.graphql.FleaMarketQuery
import com.blankj.utilcode.util.GsonUtils
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Writes a flea market post (images, description, price, tag and condition, shipping) or, when
 * started with a post in "data", edits that post.
 */
class FleaMarketPublishPostActivity :
    BaseMVVMActivity<FleaMarketPublishPostViewModel, InputBarBinding>(R.layout.activity_flea_market_publish_post) {

    override val viewModel by viewModels<FleaMarketPublishPostViewModel>()

    /**
     * Built on first use by FleaMarketPublishPostActivityImageAdapterClosure2 with this activity;
     * the preview delete listener below edits it too.
     */
    val imageAdapter: FleaMarketPublishPostImageAdapter by lazy(FleaMarketPublishPostActivityImageAdapterClosure2(this))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This is set before anything reads it, because the publish click and the prefill below
        // both test it for null.
        viewModel.mPublishedPost = intent.getStringExtra("data")
            ?.let { GsonUtils.fromJson(it, FleaMarketQuery.Node::class.java) }
        // Images are laid out three per row.
        dataBinding.imageSelect.layoutManager = GridLayoutManager(this, 3)
        dataBinding.imageSelect.adapter = imageAdapter
        dataBinding.sendType.setOnClickListener(FleaMarketPublishPostActivityInitViewClosure8(this))
        dataBinding.item1.setOnClickListener { selectTag() }
        dataBinding.cancel.setOnClickListener { supportFinishAfterTransition() }
        dataBinding.publish.setOnClickListener {
            if (viewModel.mPublishedPost == null) publish() else updateMarket()
        }
        viewModel.mPublishedPost?.let { post ->
            dataBinding.descriptionEdit.setText(post.description)
            // toLong drops the fraction, so a price of 12.9 shows as 12.
            post.price?.let { dataBinding.priceEdit.setText(it.toLong().toString()) }
            // Only true picks the first label; false or null gives the second.
            dataBinding.sendType.text = if (post.isPostFree == true) "包邮" else "自提"
            // A post without a tag selects the empty id.
            viewModel.tagSelected.value = post.tag?.objectId ?: ""
        }
        // Runs after the prefill, in its own launched closure.
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch(block = FleaMarketPublishPostActivityLoadDataClosure(this))
    }

    /** Picks the tag and the item's condition from the server's lists. */
    private fun selectTag() {
        lifecycleScope.launch {
            // firstOrNull takes a single answer. An empty flow or a null answer returns without
            // showing a dialog.
            val (tags, wears) = viewModel.fetchFleaMarketTags().firstOrNull() ?: return@launch
            // The dialog gets the tags, the non-null condition options and the current selections,
            // with "" when none is set. On confirm, the tag id, the chosen condition and the tag
            // label are stored, and the second value is ignored.
            PostFreeDialog2(
                tags to wears.orEmpty().filterNotNull(),
                viewModel.tagSelected.value ?: "",
                viewModel.fleaMarkSelected.value ?: ""
            ) { tagId, _, displayTag, selected ->
                viewModel.tagSelected.value = tagId
                viewModel.fleaMarkSelected.value = selected
                dataBinding.tip1.text = displayTag
            }.show(supportFragmentManager, "flea-market-tags")
        }
    }

    fun publish() {
        lifecycleScope.launch(block = FleaMarketPublishPostActivityPublishClosure(this))
    }

    fun updateMarket() {
        lifecycleScope.launch(block = FleaMarketPublishPostActivityUpdateMarketClosure(this))
    }

    /**
     * 预览时删除图片: 从列表移除, 再补上添加格
     */
    inner class ExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            imageAdapter.removeAt(position)
            imageAdapter.addPlaceholder()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }
}
