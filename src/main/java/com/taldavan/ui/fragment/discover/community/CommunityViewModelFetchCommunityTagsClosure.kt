/*
 * Fetches community tags with one suspending getAllTags call on HttpRequestManager's API service
 * and returns its CommunityTagBean unchanged.
 */
package com.taldavan.ui.fragment.discover.community

import app.network.HttpRequestManager
import com.taldavan.pojo.CommunityTagBean

class CommunityViewModelFetchCommunityTagsClosure : suspend () -> CommunityTagBean {

    override suspend fun invoke(): CommunityTagBean {
        return HttpRequestManager.getInstance().apiService.getAllTags()
    }
}
