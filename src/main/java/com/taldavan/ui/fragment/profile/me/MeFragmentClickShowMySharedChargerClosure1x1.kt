/*
 * Reaches the fragment through the parent closure's click rather than a click of its own, then
 * hands runSafely two blocks: the first calls moreDialog's onConfirm and the second is empty.
 */
package com.taldavan.ui.fragment.profile.me

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.runSafely

/**
 * Opens the shared charger page; the second block does nothing.
 */
class MeFragmentClickShowMySharedChargerClosure1x1(
    private val parent: MeFragmentClickShowMySharedChargerClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = parent.click.fragment
        fragment.runSafely(
            {
                // If moreDialog is null, the safe call skips onConfirm without an error.
                fragment.moreDialog?.onConfirm()
            },
            {
            }
        )
    }
}
