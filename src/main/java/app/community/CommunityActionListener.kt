package app.community

import app.graphql.FleaMarketQuery
import com.taldavan.pojo.UserInfo

/**
 * Callbacks for author taps and flea market filter choices.
 */
interface CommunityActionListener {
    fun onUserClick(author: UserInfo)
    fun onFilterSelected(tag: FleaMarketQuery.Node)
}
