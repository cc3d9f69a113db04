package app.community

import app.graphql.FleaMarketQuery
import com.taldavan.pojo.UserInfo

/**
 * Callbacks for author taps and opening a flea market post.
 */
interface CommunityActionListener {
    fun onUserClick(author: UserInfo)
    fun showPostDetail(fleaMarketNode: FleaMarketQuery.Node?)
}
