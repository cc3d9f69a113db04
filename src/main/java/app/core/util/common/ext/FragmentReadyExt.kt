/*
 * Guards fragment work: checks attachment once and runs exactly one of the two actions.
 */
package app.core.util.common.ext

import androidx.fragment.app.Fragment

/**
 * Runs [actionAfter] while the fragment is added to its activity, else [actionFailed].
 */
inline fun Fragment.applyIfReady(actionAfter: () -> Unit, actionFailed: () -> Unit) {
    if (isAdded && activity != null) actionAfter() else actionFailed()
}
