/*
 * Shows one flea-market post and its comments, and handles replying, following the poster and
 * opening links from the post. The post comes from the fragment arguments into viewModel.info, and
 * observing info renders it through setContent, while each page of comments is added to the shared
 * adapter as rows of type 6. A reply first passes invokeActionWithAuthInfo, then records
 * selectedComment and selectedPosition and opens a CommentReplyDialog. The attach listener set in
 * onCreate routes each submitted reply to doPostComment. Follow, unfollow, reply-list and
 * user-info actions are internal so that the adapter's helper classes can call back into this
 * fragment.
 */
package com.taldavan.ui.fragment.fleamarket

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.core.utils.ext.routeUri
import app.databinding.FleaMarketPostDetailBinding
import app.main.ui.adapter.AdapterItem
import app.community.CommunityActionListener
import app.community.FleaMarketDetailAdapter as DetailAdapter
import app.community.detail.CommunityDetailAdapter
import app.main.ui.widget.click.PostDetailCoverClick
import app.community.ui.CommentReplyDialog
import kotlinx.coroutines.launch
import com.taldavan.ext.openUrl
import app.log.core.util.Logger
import com.taldavan.ext.registerUserInfoLauncher

class FleaMarketPostDetailFragment :
    BaseFragment<FleaMarketPostDetailViewModel, FleaMarketPostDetailBinding>(
        FleaMarketPostDetailViewModel::class,
        R.layout.fragment_flea_market_post_detail
    ),
    CommunityDetailAdapter.UrlLoadCallback {

    inner class PostDetailHandler {

    }

    /**
     * Lets routeUri handle the link first, and opens it with openUrl only when routeUri returns
     * false; null or empty URLs are ignored.
     */
    override fun onLoadUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        if (!url.routeUri(requireContext(), FleaMarketPostDetailFragmentOnLoadUrlClosure)) {
            if (url.startsWith("file:///android_asset/")) requireContext().openUrl(
                url.replace("file:///android_asset/", "http://")
            )
            else requireContext().openUrl(url)
        }
    }


    /**
     * Result launchers must be registered before the fragment is created, which is why both are
     * property initializers rather than being set up in initView.
     */
    private val userInfoLauncher: ActivityResultLauncher<UserInfo> =
        registerUserInfoLauncher { }

    /**
     * 添加评论回复回调
     */
    private val replyLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(FleaMarketReplyCommunityListActivity.ObjectIdContract()) {

        }

    /**
     * 选择的评论
     */
    var selectedComment: CommunityCommentBean? = null

    /**
     * 选择位置
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    var actionListener: CommunityActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so that a CommentReplyDialog restored by the child
        // fragment manager during super.onCreate also gets the listener; without it, a reply typed
        // in a restored dialog would not be posted.
        childFragmentManager.addFragmentOnAttachListener { _, f ->
            if (f is CommentReplyDialog) {
                f.listener = object : CommentReplyDialog.ReplyListener {
                    override fun onReplySubmitted(
                        dialog: CommentReplyDialog,
                        content: String,
                        media: LocalMedia?,
                        atNameLive: String?
                    ) {
                        // Only the text is posted; the picked media and atNameLive are not used
                        // here.
                        doPostComment(content)
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * 打开用户信息
     */
    internal fun openUserInfo(info: UserInfo) {
        userInfoLauncher.launch(info)
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: FleaMarketPostDetailViewModel,
        binding: FleaMarketPostDetailBinding
    ) {
        super.initView(savedInstanceState, viewModel, binding)

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Moves the app bar to the end of its parent's drawing order so its shadow draws over the
        // list.
        binding.appBarLayout.bringToFront()
        (binding.appBarLayout.background as MaterialShapeDrawable).apply {
            elevation = 20F
            interpolation = 1.0F
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            Logger.info("shadow: ${requiresCompatShadow()}, ${isElevationOverlayInitialized}, ${isElevationOverlayEnabled()}, $elevation, $shadowRadius, $shadowCompatibilityMode")
        }.also {
            binding.appBarLayout.background = it
        }

        // 初始化评论列表
        binding.recyclerView.apply {
            adapter = this@FleaMarketPostDetailFragment.adapter
        }

        binding.submitButton.setOnClickListener {
            lifecycleScope.launch {
                invokeActionWithAuthInfo {
                    // The bottom button always starts a top-level comment, so any earlier
                    // selection is cleared before the dialog opens.
                    selectedComment = null
                    selectedPosition = RecyclerView.NO_POSITION
                    showReplyDialog(null)
                }
            }
        }

        binding.contactButton.setOnClickListener(FleaMarketPostDetailFragmentInitViewClosure4(this, viewModel))

        binding.coverImage.setOnClickListener(PostDetailCoverClick(this, viewModel))

    }

    override fun onDataBindingConfig(binding: FleaMarketPostDetailBinding) {
        binding.viewModel = PostDetailHandler()
    }

    /**
     * 帖子详情
     */
    internal val adapter: DetailAdapter by lazy(FleaMarketPostDetailFragmentAdapterClosure2(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the post stored under FRAGMENT_BUNDLE_DETAIL; setting info triggers the observer
        // that calls setContent.
        viewModel.info.value = requireArguments().getParcelable(FRAGMENT_BUNDLE_DETAIL)
        Logger.info("info ${viewModel.info.value}")
    }

    override fun observeViewModel(viewModel: FleaMarketPostDetailViewModel) {
        super.observeViewModel(viewModel)
        viewModel.info.observe(this) {
            setContent(it)
        }

        viewModel.commentsResult.observe(this) {
            if (it != null) {
                // The first page (also the reload after a comment is published) takes the place of the comments shown.
                if (viewModel.commentOffset == 10) adapter.items.filter { row -> row.type == 6 }.forEach { row -> adapter.remove(row) }
                adapter.addData(it.map { bean ->
                    AdapterItem.AdapterItemValue(6, bean)
                })
            }
        }

        viewModel.postDetail.observe(this) {
            // A null result is treated like a last page and ends load-more.
            if (it != null && it.hasNextPage) adapter.loadMoreModule.loadMoreComplete()
            else adapter.loadMoreModule.loadMoreEnd(false)
        }


        viewModel.loading.observe(this) {
            if (it) adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun doPostComment(content: String) {
        lifecycleScope.launch(block = FleaMarketPostDetailFragmentDoPostCommentClosure(this, content))
    }

    private fun setContent(bean: FleaMarketResultBean) {
        lifecycleScope.launch(block = FleaMarketPostDetailFragmentSetContentClosure(this, bean))
    }

    internal fun follow() {
        lifecycleScope.launch(block = FleaMarketPostDetailFragmentFollowClosure(this))
    }

    internal fun unfollow() {
        lifecycleScope.launch(block = FleaMarketPostDetailFragmentUnfollowClosure(this))
    }

    /**
     * 显示评论回复弹窗
     */
    internal fun showReplyDialog(bean: CommunityCommentBean?) {
        // With a null bean, both objectId and nickName are passed as empty strings, which marks
        // the reply as a top-level comment.
        val dialog = CommentReplyDialog()
        val bundle = bundleOf()
        bundle.putString("objectId", bean?.objectId ?: "")
        bundle.putString("nickName", bean?.user?.nickname ?: "")
        dialog.arguments = bundle
        // The dialog is shown in childFragmentManager so that the attach listener from onCreate
        // gets its submissions.
        dialog.show(childFragmentManager, "comment")
    }

    /**
     * 回复评论[bean]: 登录后选中它所在的行并显示回复弹窗
     */
    internal suspend fun insertComment(bean: CommunityCommentBean) {
        invokeActionWithAuthInfo {
            selectedComment = bean
            // indexOfFirst gives -1 when the comment is no longer in the adapter, which equals
            // RecyclerView.NO_POSITION.
            selectedPosition = adapter.items.indexOfFirst { it.value == bean }
            showReplyDialog(bean)
        }
    }

    /** 打开评论[comment]的回复列表 (它从[FleaMarketActivity.lastComment]读取评论) */
    internal fun openReplies(comment: CommunityCommentBean) {
        // The comment is handed over through a static field, because the launcher's input is only
        // the post's objectId; that id falls back to an empty string when no post is loaded.
        FleaMarketActivity.lastComment = comment
        replyLauncher.launch(viewModel.info.value?.objectId ?: "")
    }

    companion object {
        /**
         * 参数 [FleaMarketResultBean]
         */
        const val FRAGMENT_BUNDLE_DETAIL = "detail"
    }

}
