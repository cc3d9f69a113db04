/*
 * Callback that reports a popup-ad impression by setting the view model's gif state.
 */
package com.taldavan.ui.activity

import com.taldavan.graphql.type.AdEventAction

class MainActivityOnCreateObserverSpecialInlinedLetLambda3x1(private val tracker: MainActivity) : () -> Unit {
    override fun invoke() {
        tracker.viewModel.setGifState(AdEventAction.IMPRESS_POPUP)
    }
}
