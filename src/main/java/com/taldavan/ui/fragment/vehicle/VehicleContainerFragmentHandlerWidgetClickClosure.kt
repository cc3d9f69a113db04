/*
 * Handles the shortcut stored in MainActivity.shortcutType. Lock passes the view model's
 * shortcutAt8 to onShortcutClick, and climate toggles climate on the dashboard page. Only the
 * first call per fragment waits three seconds (tracked by widgetClickDelayed).
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VehicleContainerFragmentHandlerWidgetClickClosure(
    val fragment: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first widget click waits before the shortcut is handled
        if (!fragment.widgetClickDelayed) {
            fragment.widgetClickDelayed = true
            delay(3000L)
        }
        MainScope().launch {
            when (MainActivity.shortcutType) {
                "TeslaInfo_ShortcutType_lock" -> {
                    fragment.viewModel.shortcutAt8.value?.let { shortcut ->
                        fragment.onShortcutClick(shortcut, "", onSucc = {}, onError = {})
                    }
                }

                "TeslaInfo_ShortcutType_Climate" -> {
                    // Acts only when the fragment in the viewPager container is a
                    // VehicleDashboardFragment.
                    fragment.childFragmentManager.findFragmentById(R.id.viewPager)
                        .takeIf { it is VehicleDashboardFragment }?.let {
                            (it as VehicleDashboardFragment).clickHandler.toggleClimate()
                        }
                }
            }
            // Cleared after every branch, including unmatched types, so the shortcut is not
            // handled again.
            MainActivity.shortcutType = null
        }
    }
}
