/*
 * Handles clicks on the community detail screen by the kind given at construction: 0 closes the
 * owning activity, and 1 opens its share sheet with a bitmap of the page's coordinator view.
 */
package com.taldavan.ui.activity.community

import android.view.View
import com.blankj.utilcode.util.ImageUtils
import app.databinding.CommunityDetailBinding

class ActionClickListener(private val kind: Int, val owner :Any)  :View.OnClickListener{
    override fun onClick(v: View?) {
        // Both kinds cast the owner to CommunityDetail2Activity, so any other owner throws
        // ClassCastException.
        when(kind) {
            0 -> {
                (owner as CommunityDetail2Activity).finish()
            }
            1 -> {
                val activity = owner as CommunityDetail2Activity
                activity.viewModel.communityData.value?.let {
                    activity.showShareSheet(it, activity.supportFragmentManager, ImageUtils.view2Bitmap((activity.dataBinding as CommunityDetailBinding).coordinator), true)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
