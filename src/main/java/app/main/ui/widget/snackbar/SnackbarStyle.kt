package app.main.ui.widget.snackbar

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.configure
import com.taldavan.ext.setDismissOnTouch

/** The message may take several lines. */
fun Snackbar.applyTextStyle(): Snackbar = configure(true)

/** A tap anywhere on the bar dismisses it. */
fun Snackbar.applyLayoutStyle(): Snackbar = setDismissOnTouch(true)
