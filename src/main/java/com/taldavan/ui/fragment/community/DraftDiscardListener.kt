/*
 * Handles the buttons of the exit-confirmation dialog shown by PublishArticleStep1Fragment, where
 * mode selects the behaviour. Mode 0 just leaves the screen. Mode 1 first drops the locally saved
 * article draft. Both dismiss the dialog, then finish the host activity with its exit transition.
 */
package com.taldavan.ui.fragment.community

import android.content.DialogInterface

import com.tencent.mmkv.MMKV

class DraftDiscardListener(
    private val mode: Int,
    private val owner: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                (owner as PublishArticleStep1Fragment.ExitConfirmHandler).fragment.requireActivity()
                    .supportFinishAfterTransition()
            }

            1 -> {
                // discard the saved draft before leaving
                (owner as PublishArticleStep1Fragment.ExitConfirmHandler).fragment.autoSaveEnabled = false
                // Writing null under the title and HTML keys clears the draft from MMKV's default
                // store.
                MMKV.defaultMMKV()?.putStringSet("MMKV_SAVE_PUBLISH_ARTICLE_TITLE", null)
                MMKV.defaultMMKV()?.putStringSet("MMKV_SAVE_PUBLISH_ARTICLE_HTML", null)
                dialog.dismiss()
                owner.fragment.requireActivity().supportFinishAfterTransition()
            }

            else -> throw NullPointerException()
        }
    }
}
