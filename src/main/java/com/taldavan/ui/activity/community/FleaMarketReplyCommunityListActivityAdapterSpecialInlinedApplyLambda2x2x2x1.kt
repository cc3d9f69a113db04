/*
 * Runs once auth info is available and asks the user to confirm deleting one reply. The auth info
 * itself is not read.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.launch

/**
 * 删除回复前的确认弹框
 */
class FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2x1(
    private val outer: FleaMarketReplyCommunityListActivityAdapterClosure2,
    private val item: CommunityCommentBean,
    private val position: Int
) : suspend (AuthInfo) -> Unit {

    override suspend fun invoke(authInfo: AuthInfo) {
        MaterialDialog(outer.activity).show {
            title(text = "确定要删除此条评论？")
            message(text = "删除后将不能恢复！")
            positiveButton(text = "确定") {
                val activity = outer.activity
                // Launched in the activity's scope rather than the dialog's, so the deletion keeps
                // running after dismiss on the next line closes the dialog.
                activity.lifecycleScope.launch(
                    block = FleaMarketReplyCommunityListActivityDeleteCommentClosure(activity, item, position)
                )
                dismiss()
            }
            negativeButton(text = "取消") {
                dismiss()
            }
            cancelable(false)
            cancelOnTouchOutside(true)
            // Binding the dialog to the activity's lifecycle dismisses it when the activity is
            // destroyed, so it does not outlive its window.
            this.lifecycleOwner(outer.activity)
        }
    }
}
