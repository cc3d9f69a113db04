/*
 * Adds nothing to BaseCommunityAdapter beyond passing the action callback through.
 */
package app.ui.community

import com.taldavan.ui.adapter.BaseCommunityAdapter

class CommunityAdapter(
    callback: BaseCommunityAdapter.CommunityActionCallback
) : BaseCommunityAdapter(callback)
