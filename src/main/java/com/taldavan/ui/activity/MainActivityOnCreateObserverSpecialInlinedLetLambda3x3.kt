package com.taldavan.ui.activity

import app.graphql.PopupAdQuery
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import com.taldavan.graphql.type.AdEventAction
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.utils.ShowToast

class MainActivityOnCreateObserverSpecialInlinedLetLambda3x3(
    private val media: PopupAdQuery.Media,
    private val tracker: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The click is reported before the url check, so it is counted even when the url is null.
        tracker.viewModel.setGifState(AdEventAction.CLICK_POPUP)
        val url = media.gotoUrl
        if (url != null) {
            // fall back to the in-app web page when the url is not handled
            if (!url.routeUri(tracker) { back ->
                    ShowToast.show(back)
                }) {
                // Runs only when routeUri returns false, opening the url in the in-app page
                // with the title bar hidden.
                tracker.openWebPage(WebPageConfig.create(url))

            }
        }
    }
}
