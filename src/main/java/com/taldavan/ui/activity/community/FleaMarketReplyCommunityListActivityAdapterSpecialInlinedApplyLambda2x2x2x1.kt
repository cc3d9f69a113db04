package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 删除回复前的确认弹框
 */
class FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2x1(
    private val outer: FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MaterialDialog(outer.outer.outer.activity).show {
            title(text = "确定要删除此条评论？")
            message(text = "删除后将不能恢复！")
            positiveButton(text = "确定") {
                val activity = outer.outer.outer.activity
                val item = outer.item
                val position = outer.position
                // The deletion runs in the activity's lifecycleScope. It keeps running after this
                // dialog is dismissed and stops only when the activity is destroyed.
                activity.lifecycleScope.launch(
                    block = FleaMarketReplyCommunityListActivityDeleteCommentClosure(activity, item, position)
                )
                dismiss()
            }
            negativeButton(text = "取消") {
                dismiss()
            }
            // The back key does not close the dialog. The user must choose an explicit button.
            cancelable(false)
            cancelOnTouchOutside(true)
            this.lifecycleOwner(outer.outer.outer.activity)
        }
    }
}
