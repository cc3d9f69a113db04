/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so the RecyclerView using
 * it never scrolls vertically on its own.
 */
package com.taldavan.ui.activity.community

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FleaMarketReplyCommunityListActivityInitViewInlinedApplyLambda2(context: Context?, activity: FleaMarketReplyCommunityListActivity) :
    LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
