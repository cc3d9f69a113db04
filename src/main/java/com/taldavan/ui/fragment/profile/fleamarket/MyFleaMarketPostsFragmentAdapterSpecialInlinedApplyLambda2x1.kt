/*
 * Gives the adapter's empty view a retry action that calls the fragment's reload, so the list
 * starts again from page zero.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import com.taldavan.ui.widget.StackView

/**
 * The empty view's action: load the list again.
 */
class MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x1(
    private val factory: MyFleaMarketPostsFragmentAdapterClosure2
) : (StackView) -> Unit {
    override fun invoke(view: StackView) {
        view.showEmpty(null) { factory.fragment.reload() }
    }
}
