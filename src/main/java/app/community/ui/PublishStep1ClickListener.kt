/*
 * On click, asks the binding's step1Handler to handle a back press; if no handler is set, the
 * click does nothing.
 */
package app.community.ui

import android.view.View
import app.databinding.PublishArticleStep1Binding

class PublishStep1ClickListener(
    private val binding: PublishArticleStep1Binding
) : View.OnClickListener {
    override fun onClick(p0: View?) {


        binding.step1Handler?.handleBackPress()
    }

}
