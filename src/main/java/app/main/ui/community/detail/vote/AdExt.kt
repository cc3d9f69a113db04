package app.main.ui.community.detail.vote

import app.community.vote.SimilarBean
import app.graphql.CommunityAd2Query

/**
 * 社区广告的一项转为推荐卡片([app.community.vote.SimilarBinder])显示的数据
 */
fun CommunityAd2Query.Media.getAd(): SimilarBean = SimilarBean(
    __typename, gotoType, gotoUrl, mediaType, mediaUrl, latestPrice, subtitle, targs, title, originPrice
)
