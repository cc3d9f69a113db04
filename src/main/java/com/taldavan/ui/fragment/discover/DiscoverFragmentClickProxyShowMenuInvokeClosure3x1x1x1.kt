/*
 * Launches the flea market editor with an empty bundle and no options; its result goes to that
 * launcher's callback.
 */
package com.taldavan.ui.fragment.discover

import androidx.core.os.bundleOf

/**
 * Opens the flea market post editor.
 */
class DiscoverFragmentClickProxyShowMenuInvokeClosure3x1x1x1(
    private val fragment: DiscoverFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.fleaMarketPublishPostLauncher.launch(bundleOf(), null)
    }
}
