/*
 * Adds nothing to BaseCommunityAdapter and only forwards the action callback.
 */
package app.ui.recommend

import com.taldavan.ui.adapter.BaseCommunityAdapter

class RecommendAdapter(callback: BaseCommunityAdapter.CommunityActionCallback) : BaseCommunityAdapter(callback)
