/*
 * Exposes the stored channel tags as LiveData. The DataStore read runs on the IO dispatcher, a
 * failure is turned into a single empty list, and equal consecutive lists are dropped before
 * observers see them.
 */
package com.taldavan.ui.fragment.discover.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.manager.PrefStore
import app.log.core.util.Logger
import com.taldavan.manager.PrefStoreManagerReadDataClosure
import com.taldavan.pojo.CommunityTagBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Reads the stored channel tags; on failure logs the error and falls back to an empty list.
object CommunityViewModelTagListClosure2 : () -> LiveData<List<CommunityTagBean.Result>> {
    /**
     * Each call builds a fresh flow and LiveData. Nothing is cached in the object.
     */
    override fun invoke(): LiveData<List<CommunityTagBean.Result>> {
        // flowOn moves only this upstream read to IO. The catch block and the LiveData emission
        // stay on the collector's context.
        return flow(
            PrefStoreManagerReadDataClosure(
                PrefStore.instance.dataStore,
                PrefStore.channelsKey,
                CommunityViewModelTagListClosure2x1
            )
        )
            .flowOn(Dispatchers.IO)
            .catch {
                Logger.e("load channels data failed: $it")
                // After this empty list is emitted, the flow completes, so no later channel data
                // arrives through this LiveData.
                emit(mutableListOf())
            }
            .asLiveData()
            .distinctUntilChanged()
    }
}
