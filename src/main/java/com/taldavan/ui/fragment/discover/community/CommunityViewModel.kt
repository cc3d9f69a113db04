package com.taldavan.ui.fragment.discover.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.graphql.CommunitiesQuery
import app.graphql.StockAdQuery
import app.graphql.fragment.PageInfo
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.proto.CommunityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommunityViewModel : ProtoViewModel<CommunityInfo>(CommunityInfo.getDefaultInstance()) {
    val publicTagData = MutableLiveData<List<CommunityTagBean.Result>>()

    val currentPage = MutableLiveData(1)
    /**
     * Missing or unparsable tag JSON maps to an empty list, so observers never receive null.
     */
    val tagListLiveData = menuTag.map(CommunityViewModelTagListClosure2x1)
    val communityList = MutableLiveData<PageInfo>()

    fun fetchStockAd() = flow<List<StockAdQuery.Media>>(CommunityViewModelFetchStockAdClosure())

    /**
     * The returned flow does nothing until collected, and each emission overwrites communityList
     * and the stored beans.
     */
    fun newFetchCommunityList(page: Int, flow: Flow<CommunitiesQuery.Data?>) =
        CommunityViewModelNewFetchCommunityListInlinedMapClosure(flow, this, page)

    /**
     * A null list is skipped and leaves the stored state unchanged; an empty list is still stored.
     */
    internal suspend fun storeCommunityCommentBeans(beans: MutableList<CommunityDataBean>?) =
        beans?.let {
            set(CommunityViewModelStoreCommunityCommentBeansClosure2(it))
        }
}
