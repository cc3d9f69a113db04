package com.taldavan.ui.fragment.discover.recommend

import com.taldavan.pojo.UserInfo

/** Pushes the user info returned from the profile screen into the fragment's adapter. */
class RecommendFragmentUserProfileLauncherSpecialInlinedLetLambda1x1(
    private val info: UserInfo,
    private val launcher: RecommendFragment.UserProfileLauncherCallback
    ) : suspend (Any?) -> Unit {
    /**
     * The argument p1 is never read; only the captured info is pushed to the adapter.
     */
    override suspend fun invoke(p1: Any?) {
        val fragment = launcher.fragment
        // Looks the fragment up through the launcher at run time.
        fragment.mAdapter.notifyUser(info)
    }
}
