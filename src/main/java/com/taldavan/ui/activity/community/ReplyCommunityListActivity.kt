/*
 * Shows the replies to one community comment, which initView takes from
 * CommunityDetail2Activity.pendingComment and copies into the view model's LiveData. From that
 * comment it fills the title, the first image and the reply list. The reply button opens a
 * CommunityComment bottom sheet. The sheet's send listener is attached in onCreate and hands the
 * text and optional media to a coroutine in lifecycleScope. Like and unlike run the same way, each
 * in its own block, with the comment and its list position. CommunityListContract starts the
 * screen with an objectId extra and returns no result.
 */
package com.taldavan.ui.activity.community

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.community.CommunityComment
import app.community.comment.ReplyCommunityAdapter as ReplyCommentAdapter
import app.databinding.ReplyCommunityItemBinding
import kotlinx.coroutines.launch
import com.taldavan.ext.gone
import com.taldavan.ext.onClick
import com.taldavan.ext.visible
import com.taldavan.ext.loadImage
import com.taldavan.ext.registerUserInfoLauncher

class ReplyCommunityListActivity :
    BaseMVVMActivity<ReplyCommunityListActivity.ReplyViewModel, ReplyCommunityItemBinding>(R.layout.activity_reply_community_list) {
    val userLauncher: ActivityResultLauncher<UserInfo> = registerUserInfoLauncher { }

    override val viewModel: ReplyViewModel by viewModels()

    /**
     * Built lazily on first access, which is the assignment to the RecyclerView in initView.
     */
    val adapter: ReplyCommentAdapter by lazy(ReplyCommunityListActivityAdapterClosure2(this))

    /**
     * With a null comment the bundle stays empty, so the sheet gets no objectId or nickName.
     * Otherwise it gets the comment's objectId and its author's nickname, which is null when the
     * comment has no user.
     */
    internal fun showCommentSheet(comment: CommunityCommentBean?) {
        val bottomSheet: CommunityComment = CommunityComment()
        val fragmentBundle = Bundle().also {
            if (comment != null) {
                it.putString("objectId", comment.objectId)
                it.putString("nickName", comment.user?.nickname)
            }

        }
        bottomSheet.arguments = fragmentBundle
        bottomSheet.show(supportFragmentManager, "comment")
    }

    /**
     * The work runs in lifecycleScope, so it is cancelled if the activity is destroyed first; the
     * list position goes to the block along with the comment.
     */
    internal fun likeComment(currentComment: CommunityCommentBean, position: Int) {
        lifecycleScope.launch(
            block = ReplyCommunityListActivityLikeCommentClosure(this, currentComment, position)
        )
    }

    internal fun unlikeComment(currentComment: CommunityCommentBean, position: Int) {
        lifecycleScope.launch(
            block = ReplyCommunityListActivityUnlikeCommentClosure(this, currentComment, position)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The comment arrives through a static field rather than the intent, so
        // CommunityDetail2Activity.pendingComment must be set before this activity starts; only
        // objectId travels as an extra.
        viewModel.commentLiveData.value = CommunityDetail2Activity.pendingComment
        viewModel.objectId = intent.getStringExtra("objectId").toString()

        dataBinding.setViewModel(viewModel)
        // The title is the reply count followed by a fixed suffix; for example, three children
        // give "3条回复".
        dataBinding.title.text =
            StringBuilder().append(CommunityDetail2Activity.pendingComment?.children?.size)
                .append("条回复").toString()
        dataBinding.backButton.setOnClickListener { supportFinishAfterTransition() }

        // A null list hides the image view and a non-empty list shows only the first image. An
        // empty non-null list leaves the view as the layout defines it.
        val images = CommunityDetail2Activity.pendingComment?.images
        if (images != null) {
            if (images.isNotEmpty()) {
                displayImage(dataBinding.contentImage, images[0].url)
            }
        } else {
            dataBinding.contentImage.gone()
        }

        dataBinding.recyclerView.layoutManager = ReplyCommunityListActivityInitViewInlinedApplyLambda2(this, this)
        dataBinding.recyclerView.adapter = adapter
        // The adapter is filled once from the LiveData's children; this method pushes no later
        // change of commentLiveData to it.
        adapter.setList(viewModel.commentLiveData.value?.children)
        dataBinding.actionView.setOnClickListener(ReplyCommunityListActivityInitViewClosure2(this))
        // The comment is read from the LiveData at click time, not when the listener is set.
        dataBinding.replyButton.setOnClickListener { showCommentSheet(viewModel.commentLiveData.value) }

    }

    /**
     * A null url hides the view. Otherwise the image is loaded and shown, and a click handler that
     * holds the url and the view is attached.
     */
    private fun displayImage(image: ShapeableImageView, url: String?) {
        if (url != null) {
            image.loadImage(url, ReplyCommunityListActivityDisplayImageClosure1x1)
            image.visible()
            image.onClick(
                block = ReplyCommunityListActivityDisplayImageInlinedLetLambda1(url, this, image)
            )
        } else {
            image.gone()
        }
    }

    /**
     * The listener is registered before super.onCreate, which restores saved fragments, so a sheet
     * recreated after a configuration change gets its listener too.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every comment sheet attached to this activity sends its reply through here
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is CommunityComment) {
                fragment.listener = object : CommunityComment.ImageSelectListener {
                    override fun onImageSelected(
                        bottomSheet: CommunityComment,
                        content: String,
                        localMedia: LocalMedia?,
                        contentType: String?
                    ) {
                        // The sheet itself is passed in along with the text, the optional media
                        // and the content type.
                        lifecycleScope.launch(
                            block = ReplyCommunityListActivitySendCommentClosure(
                                this@ReplyCommunityListActivity,
                                localMedia,
                                content,
                                contentType,
                                bottomSheet
                            )
                        )
                    }
                }

            }
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Obtained through viewModels(), so it lives on across configuration changes of the activity.
     */
    class ReplyViewModel(application: Application) : BaseViewModel(application) {
        @JvmField
        val commentLiveData: MutableLiveData<CommunityCommentBean> = MutableLiveData()
        var objectId: String = ""

    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * The input is the objectId put into the launch intent. parseResult ignores the result code
     * and the intent and returns null every time.
     */
    class CommunityListContract : ActivityResultContract<String, Any?>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, ReplyCommunityListActivity::class.java).apply {
                putExtra("objectId", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            return null
        }
    }
}
