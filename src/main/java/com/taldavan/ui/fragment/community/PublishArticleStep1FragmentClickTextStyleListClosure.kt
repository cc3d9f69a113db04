/*
 * Toggles an unordered (bulleted) list on the editor's selection. It then refreshes the fragment's
 * text-style buttons so their highlighted state follows the change.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecTextFormat

class PublishArticleStep1FragmentClickTextStyleListClosure(
    private val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        editor.toggleFormatting(AztecTextFormat.FORMAT_UNORDERED_LIST)
        handler.fragment.refreshTextStyleButtons()
    }
}
