/*
 * Click handler that opens an image preview of url through the activity's supportFragmentManager;
 * the clicked view is not used.
 */
package com.taldavan.ui.activity.community

import android.widget.ImageView
import com.taldavan.ext.showImagePreview
class ReplyCommunityListActivityDisplayImageInlinedLetLambda1(
    val url: String,
    val activity: ReplyCommunityListActivity,
    val image: ImageView
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        activity.supportFragmentManager.showImagePreview(url, "image")
    }
}
