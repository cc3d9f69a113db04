// Stands in for Aztec's undo/redo history (org.wordpress.aztec.History): the editor's earlier states as
// HTML, the cursor into them, and the current state.
package org.wordpress.aztec

class History {
    val entries = mutableListOf<String>()
    var cursor = 0
    var isRestoring = false
    var currentHtml: String = ""

    fun canUndo(): Boolean = cursor > 0

    fun canRedo(): Boolean = cursor < entries.size

    /** Keeps the state the editor is about to leave; a change after an undo drops the undone states. */
    fun beforeTextChanged(editor: AztecText) {
        if (isRestoring) return
        while (entries.size > cursor) entries.removeAt(entries.size - 1)
        entries.add(editor.toHtml())
        cursor = entries.size
    }

    fun restore(editor: AztecText) {
        editor.fromHtml(entries[cursor], false)
    }

    internal fun reset(html: String) {
        entries.clear()
        cursor = 0
        currentHtml = html
    }
}
