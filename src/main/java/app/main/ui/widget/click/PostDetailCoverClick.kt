/*
 * The image list is read from the view model's current info at click time, so a click before info
 * loads does nothing; the preview is opened through the fragment's childFragmentManager.
 */
package app.main.ui.widget.click

import android.view.View
import com.taldavan.ext.showImagePreview
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailViewModel

/**
 * 帖子封面点击: 预览帖子的第一张图片, 没有图片时不做什么
 */
class PostDetailCoverClick(
    private val fragment: FleaMarketPostDetailFragment,
    private val viewModel: FleaMarketPostDetailViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = viewModel.info.value?.imageUrls?.firstOrNull() ?: return
        fragment.childFragmentManager.showImagePreview(url, "image")
    }
}
