/*
 * Toggles bold (strong) formatting on the editor's selection. It then refreshes the fragment's
 * text-style buttons so their selected state matches.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecTextFormat

class PublishArticleStep1FragmentClickTextStyleBoldClosure(
    private val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        editor.toggleFormatting(AztecTextFormat.FORMAT_STRONG)
        handler.fragment.refreshTextStyleButtons()
    }
}
