/*
 * Shows the web-URL link bar through the fragment's binding; the editor argument is not used at
 * all.
 */
package com.taldavan.ui.fragment.community

import org.wordpress.aztec.AztecText
import com.taldavan.ext.show

class PublishArticleStep1FragmentClickLinkWebUrlClosure(val handler: PublishArticleStep1Fragment.ExitConfirmHandler) :
    (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        handler.fragment.dataBinding.linkWebUrlBar.show()
    }
}
