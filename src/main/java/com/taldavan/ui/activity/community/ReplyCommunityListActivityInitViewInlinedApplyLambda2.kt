/*
 * Linear layout manager whose canScrollVertically always returns false, so the RecyclerView it
 * manages does not scroll vertically itself.
 */
package com.taldavan.ui.activity.community

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ReplyCommunityListActivityInitViewInlinedApplyLambda2(
    context: Context,
    activity: ReplyCommunityListActivity
) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
