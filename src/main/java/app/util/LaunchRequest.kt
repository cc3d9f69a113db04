package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the fragment's lifecycle scope; a failure goes to [onError].
 */
fun Fragment.launchRequest(block: suspend () -> Unit, onError: (Throwable) -> Unit): Job =
    lifecycleScope.launch {
        try {
            block()
        } catch (e: Exception) {
            onError(e)
        }
    }
