/*
 * Handles the two buttons of the exit confirmation dialog, chosen by kind. Kind 0 dismisses the
 * dialog and finishes the activity with its transition. Kind 1 also turns off saving on stop and
 * clears both saved draft keys before finishing, so the discarded draft is not written back or
 * restored.
 */
package com.taldavan.ui.activity.community

import android.content.DialogInterface
import com.tencent.mmkv.MMKV

class ExitDialogListener(
    val kind: Int,
    val owner: Any
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                di.dismiss()
                (owner as CreateMomentActivity.Presenter).activity.supportFinishAfterTransition()
            }

            1 -> {
                (owner as CreateMomentActivity.Presenter).activity.saveOnStop = false
                MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_TEXT", null)
                MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_IMAGES", null)
                di.dismiss()
                owner.activity.supportFinishAfterTransition()
            }

            else -> throw NullPointerException()
        }
    }
}
