/*
 * Dispatches clicks on child views of list rows by view id; each row is an AdapterItemValue whose
 * value decides what the click means. Every branch runs inside one lifecycleScope coroutine of the
 * activity. Delete, post like, comment like, reply, follow and unfollow first go through
 * invokeActionWithAuthInfo. Several branches hand off to separate closure classes built from the
 * activity, and some of them also get the row and the click position.
 */
package com.taldavan.ui.activity.community

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.databinding.CommunityDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.Image
import com.taldavan.pojo.UserInfo
import com.blankj.utilcode.util.ImageUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.launch
import com.taldavan.ext.showImagePreview

/**
 * Handles clicks on the child views of the community detail list items.
 */
class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3(
        private val activity: CommunityDetail2Activity
) : (BaseQuickAdapter<Any, BaseViewHolder>, View, Int, Any) -> Unit {

    override fun invoke(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int, row: Any) {
        // Precondition: every row is an AdapterItemValue, and any other row throws
        // ClassCastException here.
        val item = row as AdapterItemValue<*>
        activity.lifecycleScope.launch {
            when (view.id) {
                R.id.headImageView,
                R.id.avatarImageView -> {
                    // A post or comment with a null user ends the coroutine through return@launch;
                    // any other value type does nothing.
                    when (val value = item.value) {
                        is CommunityDataBean -> activity.launchUserProfile(value.user ?: return@launch)
                        is UserInfo -> activity.launchUserProfile(value)
                        is CommunityCommentBean -> activity.launchUserProfile(value.user ?: return@launch)
                    }
                }
                R.id.shareBtn -> {
                    // Hard cast: a row here that does not hold a CommunityDataBean throws.
                    val community = item.value as CommunityDataBean
                    // The coordinator view is drawn into a bitmap at click time, so the share
                    // sheet gets what is on screen now.
                    activity.showShareSheet(
                            community,
                            activity.supportFragmentManager,
                            ImageUtils.view2Bitmap((activity.dataBinding as CommunityDetailBinding).coordinator),
                            true)
                }
                R.id.deleteBtn -> {
                    // The confirm dialog is built inside the block, so it appears only if
                    // invokeActionWithAuthInfo runs that block.
                    activity.invokeActionWithAuthInfo {
                        val comment = item.value as CommunityCommentBean
                        val dialog = MaterialDialog(activity)
                        dialog.title(null, "确定要删除此条评论？")
                        dialog.message(null, "删除后将不能恢复！", null)
                        dialog.positiveButton(null, "确定") {
                            // The delete closure gets the comment and the position captured at
                            // click time.
                            activity.lifecycleScope.launch(block = CommunityDetail2ActivityDeleteCommentClosure(activity, comment, position))
                            dialog.dismiss()
                        }
                        dialog.negativeButton(null, "取消") {
                            dialog.dismiss()
                        }
                        // Back cannot close the dialog, but a tap outside can.
                        dialog.cancelable(false)
                        dialog.cancelOnTouchOutside(true)
                        // Tying the dialog to the activity's lifecycle dismisses it when the
                        // activity is destroyed.
                        dialog.lifecycleOwner(activity)
                        dialog.show()
                    }
                }
                R.id.likeBtn -> {
                    activity.invokeActionWithAuthInfo(action = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x3(activity))
                }
                R.id.commentLikeButton -> {
                    // Unlike the post like, the comment like closure also gets the row and its
                    // position.
                    activity.invokeActionWithAuthInfo(action = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x4(activity, item, position))
                }
                R.id.replyBtn -> {
                    activity.invokeActionWithAuthInfo {
                        val comment = item.value
                        // Rows that are not comments are ignored; for a comment, the selection and
                        // position are stored on the activity before the sheet opens.
                        if (comment is CommunityCommentBean) {
                            activity.selectedComment = comment
                            activity.lastPosition = position
                            activity.showCommentSheet(comment)
                        }
                    }
                }
                // The replies of a comment open on their own page.
                R.id.commentRepliesLayout -> {
                    (item.value as? CommunityCommentBean)?.let { activity.openReplies(it) }
                }
                R.id.addToCollectionBtn -> {
                    // Collecting is launched directly, without the invokeActionWithAuthInfo
                    // wrapper.
                    activity.lifecycleScope.launch(block = CommunityDetail2ActivityParentCollectClosure(activity))
                }
                R.id.followBtn -> {
                    activity.invokeActionWithAuthInfo(action = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x1(activity))
                }
                R.id.followedBtn -> {
                    activity.invokeActionWithAuthInfo(action = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x2(activity))
                }
                // Only Image rows with a non-null url open the preview, which also gets the post's
                // image list, possibly null.
                R.id.imageView, R.id.imageView2 -> {
                    (item.value as? Image)?.url?.let { url ->
                        activity.supportFragmentManager.showImagePreview(
                                url,
                                "image",
                                activity.viewModel.communityData.value?.images)
                    }
                }
            }
        }
    }

}
