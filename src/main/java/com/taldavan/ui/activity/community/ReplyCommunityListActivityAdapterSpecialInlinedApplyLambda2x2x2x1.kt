/*
 * Called with an AuthInfo, it asks in a MaterialDialog for confirmation before a reply is deleted.
 * Only the positive button starts deletion, as a coroutine in the activity's lifecycleScope that
 * gets the reply and its position; the negative button just closes the dialog.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.launch

class ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2x1(
    val adapterClosure: ReplyCommunityListActivityAdapterClosure2,
    val item: CommunityCommentBean,
    val position: Int
) : suspend (AuthInfo) -> Unit {

    override suspend fun invoke(authInfo: AuthInfo) {
        val activity = adapterClosure.activity
        // Asks for confirmation before the reply is deleted
        MaterialDialog(activity).show {
            title(text = "确定要删除此条评论？")
            message(text = "删除后将不能恢复！")
            positiveButton(text = "确定") {
                // The delete runs in the activity's scope, not the dialog's, and the dialog is
                // dismissed right after launch without waiting for the delete to finish.
                activity.lifecycleScope.launch(
                    block = ReplyCommunityListActivityDeleteCommentClosure(
                        activity,
                        item,
                        position
                    )
                )
                dismiss()
            }
            negativeButton(text = "取消") {
                dismiss()
            }
            cancelable(false)
            cancelOnTouchOutside(true)
            // Binds the dialog to the activity's lifecycle so it is dismissed when the activity is
            // destroyed.
            lifecycleOwner(activity)
        }
    }
}
