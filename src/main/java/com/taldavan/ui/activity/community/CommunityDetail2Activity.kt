package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.databinding.CommunityDetailBinding

class CommunityDetail2Activity : CommunityBaseActivity<CommunityDetailViewModel, CommunityDetailBinding>() {

    internal fun fetchCommunity(blocked: Boolean) {
        // The fetch only starts once the activity is at least CREATED, and it is cancelled with
        // the lifecycle scope.
        lifecycleScope.launchWhenCreated(CommunityDetail2ActivityFetchCommunityClosure(this, blocked))
    }
}
