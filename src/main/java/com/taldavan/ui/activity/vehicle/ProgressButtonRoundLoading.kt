package com.taldavan.ui.activity.vehicle

import com.taldavan.ui.widget.button.ProgressButtonRound

/**
 * The HVAC switch's loading state, as the HVAC closure sets it: the button's spinner.
 */
fun ProgressButtonRound.setLoading(loading: Boolean) = setProgressVisible(loading)
