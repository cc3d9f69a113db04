package com.taldavan.ui.activity

import app.core.ext.view.utils.ViewUtils
import app.graphql.PopupAdQuery
import com.taldavan.graphql.type.AdEventAction
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.utils.ShowToast

class MainActivityOnCreateObserverSpecialInlinedLetLambda3x3(
    private val media: PopupAdQuery.AdData,
    private val tracker: MainActivity.AdEventTracker
) : () -> Unit {
    override fun invoke() {
        // The click is reported before the url check, so it is counted even when the url is null.
        tracker.viewModel.setGifState(AdEventAction.CLICK_POPUP)
        val url = media.url
        if (url != null) {
            // fall back to the in-app web page when the url is not handled
            if (!ViewUtils.interceptUrl(url, tracker.activity, closeCurrent = false) { back ->
                    ShowToast.show(back)
                }) {
                // Runs only when interceptUrl returns false, opening the url in the in-app page
                // with the title bar hidden.
                ViewUtils.launchPage(tracker.activity, WebPageConfig.create(url, hideTitleBar = true))

            }
        }
    }
}
