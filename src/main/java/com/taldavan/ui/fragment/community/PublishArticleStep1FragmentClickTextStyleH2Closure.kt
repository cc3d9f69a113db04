/*
 * For the H2 button, toggles HEADING_3 on the editor's selection. If HEADING_3 is already present,
 * it toggles HEADING_4 instead. The fragment's text-style buttons are refreshed afterwards to show
 * the result.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecTextFormat

class PublishArticleStep1FragmentClickTextStyleH2Closure(
    private val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        if (editor.contains(AztecTextFormat.FORMAT_HEADING_3)) {
            editor.toggleFormatting(AztecTextFormat.FORMAT_HEADING_4)
        } else {
            editor.toggleFormatting(AztecTextFormat.FORMAT_HEADING_3)
        }
        handler.fragment.refreshTextStyleButtons()
    }
}
