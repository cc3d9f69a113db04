/*
 * Moves the editor one step back in its history. The cursor is lowered before restore is called,
 * and meanwhile isRestoring is set and focus is withdrawn. Listeners are told of a content change
 * whether or not undo was possible.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText

object PublishArticleStep1FragmentClickHistoryUndoClosure : (AztecText) -> Unit {
    override fun invoke(it: AztecText) {
        val history = it.history
        if (history.canUndo()) {
            // 恢复期间暂停记录历史并取消焦点
            history.isRestoring = true
            history.cursor--
            it.setFocusable(false)
            it.setFocusableInTouchMode(false)
            history.restore(it)
            history.isRestoring = false
            it.setFocusable(true)
            it.setFocusableInTouchMode(true)
            it.requestFocus()
        }
        it.contentChangeWatcher.notifyContentChanged()
    }
}
