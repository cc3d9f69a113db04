/*
 * Applies the URL typed in the link bar to the editor, using it as both the address and the
 * visible text. It then always resets the bars, hides the link bar and clears the input.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import com.taldavan.ext.hide

class PublishArticleStep1FragmentClickLinkWebUrlConfirmClosure(val handler: PublishArticleStep1Fragment.ExitConfirmHandler) :
    (AztecText) -> Unit {

    override fun invoke(editor: AztecText) {
        val fragment = handler.fragment
        val url = fragment.dataBinding.webUrlInput.text.toString()
        // An empty field adds no link but still runs the cleanup below.
        if (url.isNotEmpty()) {
            editor.link(url, url, false)
        }
        fragment.resetLinkState()
        fragment.dataBinding.linkWebUrlBar.hide()
        fragment.dataBinding.webUrlInput.text?.clear()
    }
}
