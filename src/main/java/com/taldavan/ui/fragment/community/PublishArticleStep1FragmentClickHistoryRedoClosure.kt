/*
 * Moves the editor one step forward in its history. Past the last entry it loads currentHtml;
 * otherwise the cursor advances before restore runs. Listeners are told of a change even when redo
 * is impossible.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText

object PublishArticleStep1FragmentClickHistoryRedoClosure : (AztecText) -> Unit {
    override fun invoke(it: AztecText) {
        val history = it.history
        if (history.canRedo()) {
            // 恢复期间暂停记录历史并取消焦点
            history.isRestoring = true
            it.setFocusable(false)
            it.setFocusableInTouchMode(false)
            // With 3 entries and cursor 2, the cursor becomes 3 and currentHtml is loaded. With
            // cursor 0, it becomes 1.
            if (history.cursor >= history.entries.size - 1) {
                history.cursor = history.entries.size
                it.fromHtml(history.currentHtml)
            } else {
                history.cursor++
                history.restore(it)
            }
            history.isRestoring = false
            it.setFocusable(true)
            it.setFocusableInTouchMode(true)
            it.requestFocus()
        }
        it.contentChangeWatcher.notifyContentChanged();
    }
}
