/*
 * Fetches all channel tags through requestFlow, with upstream work moved to Dispatchers.IO. It
 * puts an "all" entry with objectId "0" at the front and saves the list as JSON under
 * PrefStore.channelsKey. ChannelSelectorViewModel.channelsData observes that key. Any failure is
 * logged by catch and not rethrown, so the caller's coroutine finishes normally.
 */
package com.taldavan.ui.fragment.community

import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.utils.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import app.log.core.util.Logger
import com.taldavan.ext.requestFlow
import com.taldavan.ext.getString

/**
 * Requests all channels, puts an "all" entry in front and stores the list in the preference store
 */
class ChannelSelectorViewModelLoadChannelsClosure(
    private val viewModel: ChannelSelectorViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the request flow completes; the collect() with no arguments is what drives
     * onEach.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        requestFlow { HttpRequestManager.instance.apiService.getAllTags() }
            .onEach {
                // Null or empty results skip the write, so the stored list is left as it was. For
                // results [A, B], the stored list is [all, A, B].
                it.results?.ifEmpty { null }?.let { list ->
                    list.add(0,
                        CommunityTagBean.Result(
                            objectId = "0",
                            tag = viewModel.getString(R.string.all)
                        )
                    )
                    // The edit suspends until the new value is persisted, after which
                    // dataStore.data emits it to observers.
                    PrefStore.instance.dataStore.edit {
                        // This list type must match the one the view model parses, or reading it
                        // back fails.
                        it[PrefStore.channelsKey] = JsonAdapter.adapter
                            .adapter<List<CommunityTagBean.Result>>(
                                Types.newParameterizedType(List::class.java, CommunityTagBean.Result::class.java)
                            ).toJson(list)
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                Logger.error("request Channels data failed: $cause")
            }
            .collect()
    }
}
