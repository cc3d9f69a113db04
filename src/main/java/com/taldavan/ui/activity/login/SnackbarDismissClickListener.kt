/*
 * Click listener that holds one snackbar and dismisses it whenever the attached view is clicked,
 * ignoring the view.
 */
package com.taldavan.ui.activity.login

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissClickListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(it: View) =
        snackbar.dismiss()
}
