/*
 * Shows one community post with its comments, a like bar and share actions. The post is either
 * passed in whole through the intent or fetched by id. In both cases the view model's
 * communityData drives the screen: its observer reveals the list and bottom bar and calls updateUI
 * on every value. Fetching, liking, commenting and following run in lifecycleScope through
 * separate closure classes, which reach back into this activity's view model and binding. Comment
 * paging flows from the view model's commentPageData and pageInfo into the adapter's load-more
 * module. A replies page reads its comment from the static pendingComment, which is set just
 * before launch and cleared on return.
 */
package com.taldavan.ui.activity.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.ActivityStack.SingleInstance
import app.databinding.CommunityDetailBinding
import app.core.ext.common.util.handleUrl
import com.taldavan.ext.clear
import app.main.ui.adapter.AdapterItem
import app.community.detail.CommunityDetailAdapter
import app.community.detail.TopInsetsListener
import app.community.vote.TitleBinder
import app.community.detail.CommunityDetailAdapter.UrlLoadCallback
import com.blankj.utilcode.util.ImageUtils
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.DraftsBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.community.CommunityComment
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.openUrl
import com.taldavan.ext.registerUserInfoLauncher

@SingleInstance
class CommunityDetail2Activity : BaseMVVMActivity<CommunityDetailViewModel, CommunityDetailBinding>(R.layout.activity_community_detail2), UrlLoadCallback {
    override val viewModel by viewModels<CommunityDetailViewModel>()
    val adapter: CommunityDetailAdapter by lazy(CommunityDetail2ActivityAdapterClosure2(this))
    internal var lastPosition = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so that a CommunityComment restored by the fragment
        // manager during recreation also gets the listener. Without it, a restored sheet would
        // send nothing.
        supportFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            if (fragment is CommunityComment) {
                fragment.listener = object : CommunityComment.ImageSelectListener {
                    override fun onImageSelected(
                        sheet: CommunityComment,
                        content: String,
                        selected: LocalMedia?,
                        objectId: String?
                    ) {
                        sendComment(selected, content, objectId, sheet)
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.appBar) { view, insets ->
            view.updatePadding(top = insets.systemWindowInsetTop)
            insets
        }
        // There are two entry paths. With a "community" bean the post is shown at once from it.
        // With only "id" the post is fetched with the loading stack shown, and a missing id throws
        // IllegalArgumentException.
        val data: CommunityDataBean? = intent?.getParcelableExtra("community")
        if (data === null) {
            val id = intent?.getStringExtra("id") ?: throw IllegalArgumentException("")
            viewModel.communityIdData.value = id
            val type = intent?.getStringExtra("content-type")
            fetchCommunity(true)
        } else {
            viewModel.communityIdData.value = data.objectId
            viewModel.communityData.value = data
            Logger.log(6, "touxiang", data.user?.tag.toString())
        }
        dataBinding.recyclerView.run {
            adapter = this@CommunityDetail2Activity.adapter
        }
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.recyclerView) { view, insets ->
            view.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }
    }

    override fun onDataBindingConfig(dataBinding: CommunityDetailBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        dataBinding.clickProxy = Presenter()
    }

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.recyclerView.hide()
        dataBinding.bottomBar.hide()
        dataBinding.imageStack.showLoading()
        dataBinding.bottomLayout.setOnClickListener(ActionClickListener(0, this))
        dataBinding.actionLayout.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * A null comment gives the sheet an empty bundle; otherwise the comment's objectId and author
     * nickname go in as arguments. The text and image picked in the sheet come back through the
     * listener set in onCreate and are posted by sendComment.
     */
    fun showCommentSheet(it: CommunityCommentBean?) {
        CommunityComment().apply {
            arguments = bundleOf().apply {
                it?.let { comment ->
                    putString("objectId", comment.objectId)
                    putString("nickName", comment.user?.nickname)
                }
            }
        }.show(supportFragmentManager, "comment")
    }

    inner class Presenter {
        val activity: CommunityDetail2Activity get() = this@CommunityDetail2Activity

        /** 底部栏的点赞按钮 */
        fun clickLike() {
            lifecycleScope.launch(block = CommunityDetail2ActivityClickLikeClosure(this))
        }
    }

    override fun onCreateObserver(viewModel: CommunityDetailViewModel) {
        super.onCreateObserver(viewModel)
        viewModel.currentUser.observe(this) { user ->
            adapter.currentUserId = user?.objectId
        }
        // Runs on each value, including reassignments of the same instance by the collection
        // handlers, so those redraw the page too. The content hidden by initView is revealed here.
        viewModel.communityData.observe(this) {
            dataBinding.imageStack.hide()
            dataBinding.recyclerView.show()
            dataBinding.bottomBar.show()
            if (it.contentType == "HTML") {
                // For HTML posts, TopInsetsListener replaces the app bar inset listener set in
                // onCreate.
                ViewCompat.setOnApplyWindowInsetsListener(dataBinding.appBar, TopInsetsListener)
            }
            updateUI(it)
        }
        viewModel.commentsLoaded.observe(this) {
            // When commentsLoaded emits true, the load-more footer is put in its failed state.
            if (it) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // Empty pages add nothing. The first nonempty page adds the section title and sets
        // isRefreshing to true, so later pages append comments only.
        viewModel.commentPageData.observe(this) {
            if (it.isNotEmpty() && it.size > 0) {
                // The section title is added only once, before the first page of comments
                if (!viewModel.isRefreshing) {
                    adapter.addData(AdapterItem.AdapterItemValue(8, TitleBinder.Title("最新评论")))
                    viewModel.isRefreshing = true
                }
                adapter.addComments(it, -1)
            }
        }
        viewModel.pageInfo.observe(this) {
            val loadMoreModule = adapter.loadMoreModule
            // With more pages, the footer is reset for the next load. Otherwise loadMoreEnd(false)
            // marks the end while keeping the end view visible.
            if (it.hasNextPage) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    /**
     * Null or empty URLs are ignored. handleUrl gets the first try and reports its messages by
     * snackbar; only when it returns false is the URL opened here.
     */
    override fun onLoadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (handleUrl(url, this, true, true) { msg ->
                makeSnackbar(msg, dataBinding.rootLayout).showWith(CommunityDetail2ActivityOnLoadUrlClosure1x1)
            }.not()) {
            url.let {
                // Local asset pages are opened over http instead
                if (url.startsWith("file:///android_asset/")) {
                    openUrl(url.replace("file:///android_asset/", "http://"))
                } else {
                    openUrl(url)
                }
            }
        }
    }

    fun showShareSheet(
        data: CommunityDataBean,
        manager: FragmentManager,
        bitmap: Bitmap?,
        withCallback: Boolean
    ) {
        // The sheet is shown before the callback is set. With withCallback false, it gets no
        // callback from this activity.
        ShareBottomSheetFragment.newInstance(data, bitmap).apply {
            show(manager, "share-bottom-sheet")
            if (withCallback) {
                callback = this@CommunityDetail2Activity
            }
        }
    }

    /**
     * Builds a draft from the post, with empty lists for the remaining fields, and opens the
     * editor. The result handler on draftLauncher reloads the page.
     */
    override fun onWriteAgain(data: CommunityDataBean) {
        val draft = DraftsBean.DraftBean(
            data.objectId,
            data.title.toString(),
            data.content,
            data.createdAt,
            data.updatedAt,
            data.coverImage,
            arrayListOf(),
            arrayListOf(),
            arrayListOf()
        )
        draftLauncher.launch(draft)

    }

    override fun onShareBottomSheetDelete(data: CommunityDataBean) {
        super.onShareBottomSheetDelete(data)
        makeSnackbar("删除成功！", dataBinding.rootLayout).showWith(CommunityDetail2ActivityOnShareBottomSheetDeleteClosure)
        // The 1000 ms pause lets the snackbar be seen before the screen closes. Because it runs in
        // lifecycleScope, it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            supportFinishAfterTransition()
        }
    }

    override fun onShareBottomSheetAddToCollections(data: CommunityDataBean) {
        super.onShareBottomSheetAddToCollections(data)
        // Flips isCollected on the held post and sets the same instance back so the communityData
        // observer redraws. The data argument is not read, and nothing happens when no post is
        // loaded.
        viewModel.communityData.value?.let { community ->
            viewModel.communityData.value = community.apply {
                isCollected = true
            }
        }
    }

    override fun onShareBottomSheetRemovedFromCollections(data: CommunityDataBean) {
        super.onShareBottomSheetRemovedFromCollections(data)
        viewModel.communityData.value?.let { community ->
            viewModel.communityData.value = community.apply {
                isCollected = false
            }
        }
    }


    var selectedComment: CommunityCommentBean? = null

    override fun onResume() {
        super.onResume()
        // Clears the shared comment once this screen is in front again, so a stale comment is not
        // handed to a later replies page.
        pendingComment = null
    }

    /**
     * Builds a WeChat mini-program message from the loaded post and sends it to a chat session.
     * With no post loaded, the URL, path and title are null.
     */
    fun shareToWeChat(thumb: Bitmap?) {
        val wxFactory = WxFactory.getInstance()
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = viewModel.communityData.value?.webPageUrl
        miniProgram.miniprogramType = 0
        miniProgram.userName = "MINI_PROGRAM_USER_NAME"
        miniProgram.path = viewModel.communityData.value?.miniProgramPage
        val message = WXMediaMessage(miniProgram)
        message.title = viewModel.communityData.value?.content
        // Without a thumbnail, the round launcher icon is used. A given bitmap is compressed to
        // JPEG at quality 10 to keep the bytes small.
        if (thumb == null) {
            message.thumbData = ImageUtils.drawable2Bytes(
                ContextCompat.getDrawable(this, R.mipmap.ic_launcher_round)
            )
        } else {
            message.thumbData =
                ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 10)
        }
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxFactory.sendReq(req) {
            ToastUtils.showShort(this@CommunityDetail2Activity.getString(R.string.wx_not_install))
        }
    }

    override fun onDestroy() {
        // Each WebView is reached through get(), so entries already cleared yield null and are
        // skipped. Each destroy has its own try, so one failure does not stop the rest, and all of
        // them run before super.onDestroy.
        for (it in adapter.webViews) {
            try {
                it.get()?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }


    /**
     * showLoading becomes the closure's blocked flag. True shows errors on the loading stack with
     * a retry; false shows a snackbar and keeps the current content.
     */
    internal fun fetchCommunity(showLoading: Boolean) {
        lifecycleScope.launch(block = CommunityDetail2ActivityFetchCommunityClosure(this, showLoading))
    }

    private fun sendComment(
        selected: LocalMedia?,
        content: String,
        objectId: String?,
        sheet: CommunityComment
    ) {
        lifecycleScope.launch(
            block = CommunityDetail2ActivitySendCommentClosure(this, selected, content, objectId, sheet)
        )
    }

    private fun updateUI(it: CommunityDataBean) {
        Logger.log(6, "Imagesssss", it.images.toString())
        // Count and like state are set here at once; the launched closure fills in the rest of the
        // page.
        dataBinding.likeButton.setCount(it.likeCount)
        dataBinding.likeButton.updateLikeState(it.isLike, false)
        lifecycleScope.launch(block = CommunityDetail2ActivityUpdateUIClosure(this, it))
    }

    internal fun unlike() {
        lifecycleScope.launch(block = CommunityDetail2ActivityUnlikeClosure(this))
    }

    internal fun like() {
        lifecycleScope.launch(block = CommunityDetail2ActivityLikeClosure(this))
    }


    internal fun launchUserProfile(user: UserInfo?) {
        userLauncher.launch(user)
    }


    /**
     * Any result, even a cancel, reloads the page: the page counter goes back to 1, the adapter is
     * emptied and the post is refetched without the loading stack.
     */
    internal val draftLauncher: ActivityResultLauncher<DraftsBean.DraftBean> = registerForActivityResult(
        PublishArticleActivity.DraftListContract()
    ) { _ ->
        // 重新获取数据
        viewModel.currentPage = 1
        adapter.clear()
        fetchCommunity(false)
    }
    private val userLauncher =
        registerUserInfoLauncher { }


    private val replyCommentLauncher =
        registerForActivityResult(ReplyCommunityListActivity.CommunityListContract()) {
            // Clears the shared comment when the replies page returns.
            pendingComment = null
        }


    /** Opens the replies of [comment] on their own page, which reads the comment from [pendingComment]. */
    internal fun openReplies(comment: CommunityCommentBean) {
        // Set before launch because the replies page reads the comment from the companion; only
        // the id goes in the intent.
        pendingComment = comment
        replyCommentLauncher.launch(comment.objectId)
    }

    internal open class CommunityDetailContract :
        ActivityResultContract<CommunityDataBean, CommunityDataBean?>() {
        /**
         * Puts both "id" and "community" in the intent, so screens opened through this contract
         * take the direct-display path in onCreate.
         */
        override fun createIntent(context: Context, input: CommunityDataBean): Intent {
            val intent = Intent(context, CommunityDetail2Activity::class.java)
            intent.putExtra("id", input.objectId)
            intent.putExtra("community", input)
            intent.putExtra("content-type", input.contentType)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): CommunityDataBean? {
            // Only RESULT_OK yields a post, read from the result's "community" extra. Any other
            // code, or a missing intent, gives null.
            return if (resultCode == Activity.RESULT_OK) {
                intent?.getParcelableExtra<CommunityDataBean>("community")
            } else {
                null
            }
        }
    }

    companion object {

        /**
         * Static, so it is shared by all instances and outlives any one activity. It holds a
         * comment only while a replies page is being opened.
         */
        internal var pendingComment: CommunityCommentBean? = null

    }
}
