/*
 * After every edit, action gets the view's text, and null text becomes an empty string.
 */
package app.ext

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Hands every new text of the view to the action. */
fun TextView.flowText(action: (String) -> Unit) {
    doAfterTextChanged { action(it?.toString().orEmpty()) }
}
