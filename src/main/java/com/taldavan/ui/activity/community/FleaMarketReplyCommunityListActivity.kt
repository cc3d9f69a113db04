/*
 * Shows the replies under one flea-market comment, taking that parent comment from
 * FleaMarketActivity.lastComment and the object id from the "objectId" intent extra that
 * ObjectIdContract puts in. initView copies the parent into the view model, then fills the title,
 * the first image and the reply list from it. Reply, like and unlike all run as coroutines in the
 * activity's lifecycleScope, started through the companion helpers. The comment sheet gets its
 * send listener from a fragment-attach listener that onCreate registers before calling
 * super.onCreate.
 */
package com.taldavan.ui.activity.community

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.FleaMarketReplyBinding
import com.taldavan.ext.onClick
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity
import com.taldavan.ui.fragment.community.CommunityComment
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.loadImage
import com.taldavan.ext.registerUserInfoLauncher

/**
 * 跳蚤市场评论的二级回复列表
 */
class FleaMarketReplyCommunityListActivity :
    BaseMVVMActivity<FleaMarketReplyCommunityListActivity.CommentListViewModel, FleaMarketReplyBinding>(
        R.layout.activity_reply_flea_market_list
    ) {

    companion object {

        /**
         * Builds a new sheet on every call and shows it under the tag "comment". A null comment
         * leaves the bundle empty, and a comment with a null user stores both keys with null
         * values.
         */
        internal fun showCommentSheet(
            activity: FleaMarketReplyCommunityListActivity, comment: CommunityCommentBean?
        ) {
            val sheet = CommunityComment()
            val bundle = bundleOf()
            comment?.run {
                bundle.putString("objectId", user?.objectId)
                bundle.putString("nickName", user?.nickname)
            }
            sheet.arguments = bundle
            sheet.show(activity.supportFragmentManager, "comment")
        }

        const val DEFAULT_INDEX = 0

        /**
         * Runs in the activity's lifecycleScope, so the work is cancelled when the activity is
         * destroyed; index is passed through unchanged as the reply's adapter position.
         */
        internal fun likeComment(activity: FleaMarketReplyCommunityListActivity, bean: CommunityCommentBean, index: Int) {
            activity.lifecycleScope.launch(
                block = FleaMarketReplyCommunityListActivityLikeCommentClosure(activity, bean, index)
            )
        }

        /**
         * Mirror of likeComment: the same scope and arguments, but the unlike block.
         */
        internal fun unlikeComment(activity: FleaMarketReplyCommunityListActivity, bean: CommunityCommentBean, index: Int) {
            activity.lifecycleScope.launch(
                block = FleaMarketReplyCommunityListActivityUnlikeCommentClosure(activity, bean, index)
            )
        }

    }

    /**
     * Holds the parent comment whose children fill the list, plus the object id read from the
     * intent.
     */
    class CommentListViewModel(application: Application) : BaseViewModel(application) {
        val selectedComment = MutableLiveData<CommunityCommentBean>()

        /**
         * Stays empty until initView copies in the intent extra.
         */
        var objectId = ""
    }

    /**
     * The input is the object id written into the "objectId" extra. parseResult always returns
     * null, so a caller learns only that the screen closed, never any data.
     */
    class ObjectIdContract : ActivityResultContract<String, Any?>() {

        override fun createIntent(context: Context, objectId: String): Intent {
            val intent = Intent(context, FleaMarketReplyCommunityListActivity::class.java)
            intent.putExtra("objectId", objectId)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            return null
        }
    }

    /**
     * Internal so that other classes in the module can start the user-info flow from this screen.
     */
    internal val userLauncher: ActivityResultLauncher<UserInfo> = this.registerUserInfoLauncher(
        UserInfoResultCallback
    )

    /**
     * The activity-scoped view model from viewModels keeps the same instance across configuration
     * changes.
     */
    private val viewModelLazy = viewModels<CommentListViewModel>()
    override val viewModel: CommentListViewModel
        get() = viewModelLazy.value

    /**
     * The adapter is built on first access, which in initView happens when it is attached to the
     * recycler view.
     */
    private val adapterLazy = lazy(FleaMarketReplyCommunityListActivityAdapterClosure2(this))
    val adapter by adapterLazy


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must come before adapter.setList below, which reads the children of selectedComment.
        viewModel.selectedComment.value = FleaMarketActivity.lastComment
        viewModel.apply {
            // A missing extra becomes the text "null", not an empty string, because toString is
            // called on the nullable result.
            objectId = intent.getStringExtra("objectId").toString()
        }
        dataBinding.run {
            viewModel = this@FleaMarketReplyCommunityListActivity.viewModel

            // For example, a parent with 3 children shows "3条回复"; a null parent or null children
            // puts "null" in front instead.
            title.text = "${FleaMarketActivity.lastComment?.children?.size}条回复"
            badgeImage.setOnClickListener {
                supportFinishAfterTransition()
            }
            // A non-empty list whose first url is set shows that image, and a null url hides the
            // view. A null list also hides it, but an empty list leaves the view as it was.
            FleaMarketActivity.lastComment?.images?.apply {
                if (isNotEmpty()){
                    contentImage.apply {
                        val url = get(0).url
                        if (url != null){
                            this.loadImage(url, FleaMarketReplyCommunityListActivityDisplayImageClosure1x1)
                            this.show()
                            // Tapping the image opens its preview. The lambda gets the url, the
                            // activity and the view.
                            this.onClick(
                                block = FleaMarketReplyCommunityListActivityDisplayImageInlinedLetLambda1(
                                    url, this@FleaMarketReplyCommunityListActivity, this
                                )
                            )
                        }else{
                            this.hide()
                        }
                    }
                }
            } ?: run {
                contentImage.hide()
            }

            recyclerView.layoutManager = FleaMarketReplyCommunityListActivityInitViewInlinedApplyLambda2(this@FleaMarketReplyCommunityListActivity, this@FleaMarketReplyCommunityListActivity)
            recyclerView.adapter = adapter

            // The list shows the direct children of the parent comment only.
            adapter.setList(this@FleaMarketReplyCommunityListActivity.viewModel.selectedComment.value?.children)
            secondaryButton.setOnClickListener(FleaMarketReplyCommunityListActivityInitViewClosure2(this@FleaMarketReplyCommunityListActivity))
            // This button addresses the sheet to the parent comment's author, while tapping a row
            // addresses the reply's author.
            actionButton.setOnClickListener {
                showCommentSheet(
                    this@FleaMarketReplyCommunityListActivity,
                    this@FleaMarketReplyCommunityListActivity.viewModel.selectedComment.value
                )
            }
        }
    }

    /**
     * Registered before super.onCreate so that a sheet which FragmentManager re-attaches during
     * restoration also gets its listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 评论弹框挂载时设置发送回调
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is CommunityComment) {
                // Every attached sheet gets a new listener; sending starts a post coroutine with
                // the text, the extra and the sheet itself.
                fragment.listener = object : CommunityComment.ImageSelectListener {
                    override fun onImageSelected(
                        sheet: CommunityComment, content: String, media: LocalMedia?, extra: String?
                    ) {
                        lifecycleScope.launch(
                            block = FleaMarketReplyCommunityListActivityDoPostCommentClosure(
                                this@FleaMarketReplyCommunityListActivity,
                                content, extra, sheet
                            )
                        )
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
    }
}
