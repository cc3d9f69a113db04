/*
 * Toggles quote formatting on the editor's selection. It then refreshes the fragment's text-style
 * buttons so their selected state stays in step.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecTextFormat

class PublishArticleStep1FragmentClickTextStyleQuoteClosure(
    private val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        editor.toggleFormatting(AztecTextFormat.FORMAT_QUOTE)
        handler.fragment.refreshTextStyleButtons()
    }
}
