/*
 * Adds one referral row when the referral query returns both a link and a description. The row
 * uses the position and type the detail screen chose.
 */
package com.taldavan.ui.activity.community

import app.graphql.TeslaReferralUrlQuery
import app.main.ui.adapter.AdapterItem
import app.community.detail.CommunityDetailAdapter
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.FlowCollector

class ReferralUrlCollector(
        /**adapter*/
        val adapter: CommunityDetailAdapter,
        /**显示[position]*/
        private val position: Int,
        /**显示[type]*/
        private val type: Int,
) : FlowCollector<TeslaReferralUrlQuery.Data?> {
    //推荐查询
    override suspend fun emit(value: TeslaReferralUrlQuery.Data?) {
        val all = value?.teslaReferralUrl
        // A null response, a null teslaReferralUrl, or an empty link or description adds nothing.
        if (!all?.referralUrl.isNullOrEmpty() && !all?.description.isNullOrEmpty()) {
            adapter.addData(position, AdapterItem.AdapterItemValue(type,
                    CommunityDataBean.TeslaReferralUrl(all?.description, all?.referralUrl)
            ))
        }
    }
}
