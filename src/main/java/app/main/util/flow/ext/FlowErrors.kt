/*
 * catchError wraps Flow.catch so callers pass only a handler, while bindOrVerify picks between two
 * actions by whether TeslaManager's authInfo holds a value at the moment of the call.
 */
package app.main.util.flow.ext

import androidx.fragment.app.Fragment
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** [flow] with its failure handed to [onError] instead of thrown; the flow then ends. */
fun <T> catchError(flow: Flow<T>, onError: suspend (Throwable) -> Unit): Flow<T> = flow.catch { onError(it) }

/**
 * With a vehicle account bound, [bind] runs; without one, [verify] (the car is verified first).
 * Nothing runs once [fragment] has left its activity.
 */
fun bindOrVerify(fragment: Fragment, bind: () -> Unit, verify: () -> Unit) {
    if (!fragment.isAdded) return
    if (TeslaManager.getInstance().authInfo.value != null) bind() else verify()
}
