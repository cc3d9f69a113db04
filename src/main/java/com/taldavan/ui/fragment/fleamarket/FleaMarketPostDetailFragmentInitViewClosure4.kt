/*
 * Click listener that, on each click, launches a coroutine in the fragment's lifecycle scope
 * running the block built from this listener; the clicked view is not read.
 */
package com.taldavan.ui.fragment.fleamarket

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FleaMarketPostDetailFragmentInitViewClosure4(
    val fragment: FleaMarketPostDetailFragment,
    val model: FleaMarketPostDetailViewModel,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ) {
        fragment.lifecycleScope.launch(
            block = FleaMarketPostDetailFragmentInitViewClosure4x1(this)
        )
    }
}
