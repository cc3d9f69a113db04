/*
 * Combines the hot comment list and the nullable ad data into one pair, swapping their order so
 * the ad data comes first.
 */
package com.taldavan.ui.activity.community

import app.graphql.CommunityAd2Query
import com.taldavan.pojo.CommunityCommentBean

class CommunityDetail2ActivityUpdateUIClosure1x1x1x5 :
    suspend (List<CommunityCommentBean>, CommunityAd2Query.Data?) ->
    Pair<CommunityAd2Query.Data?, List<CommunityCommentBean>> {
    override suspend fun invoke(
        hot: List<CommunityCommentBean>,
        communityAd: CommunityAd2Query.Data?,
    ): Pair<CommunityAd2Query.Data?, List<CommunityCommentBean>> {
        return communityAd to hot
    }
}
