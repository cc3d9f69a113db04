/*
 * A single shared instance whose onChanged does nothing; its only effect comes from being
 * registered as an observer.
 */
package app.manager

import androidx.lifecycle.Observer

/**
 * Keeps TeslaManager's combination of token and vehicle in use collected for the life of the
 * process; the combination itself clears the cached vehicle state, so a value needs no handling.
 */
object AuthReadyObserver : Observer<Unit> {
    override fun onChanged(value: Unit) {
    }
}
