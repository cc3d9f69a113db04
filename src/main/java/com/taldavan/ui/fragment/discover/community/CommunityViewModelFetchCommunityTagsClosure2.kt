/*
 * Saves a fetched CommunityTagBean's results as JSON in PrefStore under the channels key, after
 * putting a localized "all" entry at the front of the list. The write goes through a flow built
 * from PrefStoreManagerPutDataClosure2, which receives the JSON as a suspend lambda.
 */
package com.taldavan.ui.fragment.discover.community

import app.manager.PrefStore
import com.squareup.moshi.Types
import com.taldavan.R
import com.taldavan.manager.PrefStoreManagerPutDataClosure2
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import com.taldavan.ext.getString

class CommunityViewModelFetchCommunityTagsClosure2(
    val viewModel: CommunityViewModel,
) : suspend (CommunityTagBean) -> Unit {

    /**
     * Mutates the caller's results list in place, so invoking twice on one bean adds two "all"
     * entries.
     */
    override suspend fun invoke(bean: CommunityTagBean) {
        // Prepends the "all" tag before storing the list.
        bean.results.add(
            0,
            CommunityTagBean.Result(
                null,
                null,
                false,
                "0",
                0,
                viewModel.getString(R.string.all)
            )
        )
        val prefStore = PrefStore.getInstance()
        val key = PrefStore.channelsKey
        val value: suspend () -> String = {
            JsonAdapter.adapter.adapter<List<CommunityTagBean.Result>>(
                Types.newParameterizedType(List::class.java, CommunityTagBean.Result::class.java)
            ).toJson(bean.results)
        }
        // The no-argument collect() suspends until the flow completes.
        flow(PrefStoreManagerPutDataClosure2(prefStore.dataStore, key, value)).collect()
    }
}
