/*
 * Click handler for an image that opens a preview of url through the activity's
 * supportFragmentManager, using the showImagePreview extension with "image" as its second
 * argument.
 */
package com.taldavan.ui.activity.community

import android.widget.ImageView
import com.taldavan.ext.showImagePreview
class FleaMarketReplyCommunityListActivityDisplayImageInlinedLetLambda1(
    private val url: String,
    private val activity: FleaMarketReplyCommunityListActivity,
    private val image: ImageView
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.supportFragmentManager.showImagePreview(url, "image")
    }
}
