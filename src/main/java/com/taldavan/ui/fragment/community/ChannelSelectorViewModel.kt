/*
 * Holds the channel selector's selected-item count and a LiveData list of channels that is read
 * from the preference store. The list reaches the UI only through the store: loadChannels starts
 * ChannelSelectorViewModelLoadChannelsClosure, which writes the JSON under PrefStore.channelsKey.
 * channelsData then re-emits the parsed list.
 */
package com.taldavan.ui.fragment.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.manager.PrefStore
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * #[频道]选择器 视图模型
 *
 */
class ChannelSelectorViewModel(application: Application): BaseViewModel(application) {

    /**
     * Starts at 0 and is created lazily on first access.
     */
    internal val selectedCount by lazy {
        MutableLiveData(0)
    }

    /**
     * Returns the same mutable instance, so callers can set the count directly.
     */
    fun getSelectedCount(): MutableLiveData<Int> = selectedCount

    // Channels cached in the preference store, parsed from their JSON form
    internal val channelsData by lazy {
        // Only channelsKey is read, and distinctUntilChanged drops emissions where that string is
        // unchanged, so writes to other keys do not cause re-parsing.
        PrefStore.instance.dataStore.data.map { preferences ->
            preferences[PrefStore.channelsKey]
        }.distinctUntilChanged().map { channels ->
            channels?.let {
                // If the key is absent the let is skipped and null is emitted, not an empty list.
                val data1 = channels

                val value = JsonAdapter.adapter
                    .adapter<List<CommunityTagBean.Result>>(
                        Types.newParameterizedType(List::class.java, CommunityTagBean.Result::class.java)
                    ).fromJson(data1).run {
                        // A null parse result becomes an empty list.
                        this ?: arrayListOf()
                    }
                value
            }
        }.asLiveData()
    }

    /** 请求全部频道并存入偏好设置, [channelsData]随之更新 */
    fun loadChannels() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch(block = ChannelSelectorViewModelLoadChannelsClosure(this))
    }
}
