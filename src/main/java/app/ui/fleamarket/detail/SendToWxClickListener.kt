/*
 * Handles a tap that shares the flea-market post the view model currently holds. It reads the
 * post's id, its description and its first image URL, then launches the sharing closure in the
 * fragment's lifecycle scope, which cancels the work if the fragment is destroyed.
 */
package app.ui.fleamarket.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragmentRealSendToWxClosure
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailViewModel
import kotlinx.coroutines.launch

internal class SendToWxClickListener(
    private val fragment: FleaMarketPostDetailFragment,
    private val viewModel: FleaMarketPostDetailViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If no post has loaded yet, there is nothing to share.
        val info = viewModel.info.value as FleaMarketResultBean? ?: return

        val objectId = info.objectId
        val title = info.description ?: ""
        // A post with no images is shared with an empty image URL.
        val imageUrl = info.images.firstOrNull()?.url ?: ""

        fragment.lifecycleScope.launch(
            block = FleaMarketPostDetailFragmentRealSendToWxClosure(fragment, imageUrl, objectId, title)
        )
    }
}
