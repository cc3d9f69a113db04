/*
 * Builds a LiveData of shortcuts from the manager's stored info: a type-list flow is derived,
 * repeats judged by ShortcutTypesEqual are skipped, types are mapped to shortcuts, and each count
 * is logged.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.pojo.tesla.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class TeslaManagerShortcutsClosure2(private val manager: TeslaManager) : () -> LiveData<List<Shortcut>> {

    /**
     * Each call builds a new LiveData; flowOn moves only the steps above it onto Dispatchers.IO,
     * while the logging runs in the context asLiveData collects in.
     */
    override fun invoke(): LiveData<List<Shortcut>> = manager
        .teslaInfo
        .let { TeslaManagerShortcutsSpecialInlinedMapClosure2x1(it) }
        .distinctUntilChanged(ShortcutTypesEqual)
        .let { ShortcutsFlow(it) }
        .flowOn(Dispatchers.IO)
        .onEach(ShortcutsCountLogger)
        .asLiveData()
}
