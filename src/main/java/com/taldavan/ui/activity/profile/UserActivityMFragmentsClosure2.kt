/*
 * Each call creates three new ProfileCommunityFragment instances in a fixed order: the first has
 * empty arguments, and the second and third set content-type to TEXT and HTML.
 */
package com.taldavan.ui.activity.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.taldavan.ui.fragment.profile.ProfileCommunityFragment

object UserActivityMFragmentsClosure2 : () -> List<Fragment> {
    override fun invoke(): List<Fragment> {
        return listOf(
            ProfileCommunityFragment().apply { arguments = Bundle() },
            ProfileCommunityFragment().apply { arguments = Bundle().apply { putString("content-type", "TEXT") } },
            ProfileCommunityFragment().apply { arguments = Bundle().apply { putString("content-type", "HTML") } }
        )
    }
}
