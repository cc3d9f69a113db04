/*
 * Observer for a list of WorkInfo values; the companion keeps one shared instance.
 */
package com.taldavan.ui.fragment.map

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

class WorkObserver<T> : Observer<T> {
    /**
     * A value that is not a List throws ClassCastException.
     */
    override fun onChanged(value: T) {
        (value as List<WorkInfo>).forEach { workInfo ->
            val state = WorkInfo.State.SUCCEEDED
        }
    }

    companion object {
        val instance: WorkObserver<Any?> = WorkObserver()
    }
}
