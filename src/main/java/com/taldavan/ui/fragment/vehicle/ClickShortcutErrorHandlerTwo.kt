/*
 * Like ClickShortcutErrorHandler, passes a click's error to its fragment's showCommandError.
 */
package com.taldavan.ui.fragment.vehicle

private suspend fun clickShortcutErrorHandlerTwo(click: VehicleDashboardFragment.Click, e: Throwable) =
    click.fragment.showCommandError(e)
