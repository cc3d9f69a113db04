/*
 * Callback that reports a popup-ad close by setting the view model's gif state to CLOSE_POPUP.
 */
package com.taldavan.ui.activity

import com.taldavan.graphql.type.AdEventAction

class MainActivityOnCreateObserverSpecialInlinedLetLambda3x2(private val tracker: MainActivity) : () -> Unit {
    override fun invoke() {
        tracker.viewModel.setGifState(AdEventAction.CLOSE_POPUP)
    }
}
