/*
 * Collects votes query results and adds each non-null vote to the closure's adapter at the
 * closure's position and type; a null result or list adds nothing.
 */
package com.taldavan.ui.activity.community

import app.main.ui.adapter.AdapterItem
import com.taldavan.graphql.VotesQuery
import kotlinx.coroutines.flow.FlowCollector

class VotesCollector(
    private val closure: CommunityDetail2ActivityUpdateUIClosure1x1x1,
) : FlowCollector<VotesQuery.Data?> {
    override suspend fun emit(value: VotesQuery.Data?) {
        value
            ?.votes
            ?.filterNotNull()
            ?.forEach {
                closure.adapter.addData(closure.position, AdapterItem.AdapterItemValue(closure.type, it))
            }
    }
}
