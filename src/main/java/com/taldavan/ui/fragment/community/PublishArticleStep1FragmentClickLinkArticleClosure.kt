/*
 * Ignores the editor and only calls resetLinkState, which sets both bar visibility flags to false.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText

class PublishArticleStep1FragmentClickLinkArticleClosure(val handler: PublishArticleStep1Fragment.ExitConfirmHandler) :
    (AztecText) -> Unit {

    override fun invoke(editor: AztecText) {
        handler.fragment.resetLinkState()
    }
}
