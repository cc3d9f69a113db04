/*
 * Opens a preview of url with the tag "image", using the fragment manager that matches the
 * binder's context.
 */
package com.taldavan.ui.activity.community

import app.community.detail.CommunityDetailAdapter
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taldavan.ext.showImagePreview
class CommunityDetailAdapterCommentBinderDisplayImageInlinedLetLambda1(
    private val url: String,
    private val binder: CommunityDetailAdapter.CommentBinder,
    private val image: ImageView
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // A FragmentActivity context uses its supportFragmentManager and a Fragment uses its
        // parentFragmentManager; any other context shows nothing.
        when (binder.context as Any) {
            is FragmentActivity -> (binder.context as FragmentActivity).supportFragmentManager.showImagePreview(url, "image")
            is Fragment -> (binder.context as Fragment).parentFragmentManager.showImagePreview(url, "image")
        }
    }

}
