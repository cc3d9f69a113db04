/*
 * On click, tells the step 2 fragment's callback to go back one step, whichever view was clicked.
 */
package app.community.ui

import android.view.View
import com.taldavan.ui.fragment.community.PublishArticleStep2Fragment

class PublishStep2ClickListener(
    private val fragment: PublishArticleStep2Fragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.callback.onStepBack()
    }
}
