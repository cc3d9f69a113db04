/*
 * Defines three snackbar setup lambdas, one for each failure case in sending text and images, and
 * each one only makes the snackbar closeable.
 */
package com.taldavan.chat.view

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.setCloseable
val SendFailedSnackbarAction: (Snackbar) -> Unit = { snackbar: Snackbar ->
    snackbar.setCloseable(true)
}

val SendImageFailedAction: (Snackbar) -> Unit = { snackbar: Snackbar ->
    snackbar.setCloseable(true)
}

val SendImageDoneFailedAction: (Snackbar) -> Unit = { snackbar: Snackbar ->
    snackbar.setCloseable(true)
}
