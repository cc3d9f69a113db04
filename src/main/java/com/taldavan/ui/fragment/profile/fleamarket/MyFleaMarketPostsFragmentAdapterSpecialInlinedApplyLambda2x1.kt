package com.taldavan.ui.fragment.profile.fleamarket

/**
 * The empty view's action: load the list again.
 */
class MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x1(
    private val factory: MyFleaMarketPostsFragmentAdapterClosure2
) : () -> Unit {
    override fun invoke() {
        factory.fragment.reload()
    }
}
