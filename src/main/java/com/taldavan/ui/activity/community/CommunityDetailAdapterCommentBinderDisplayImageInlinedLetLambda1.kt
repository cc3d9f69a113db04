package com.taldavan.ui.activity.community

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.ext.ViewExt

class CommunityDetailAdapterCommentBinderDisplayImageInlinedLetLambda1(
    private val url: String,
    private val binder: CommunityDetailAdapter.CommentBinder,
    private val image: ImageView
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Previews only from an activity or fragment context; any other context does nothing.
        when (binder.context as Any) {
            is FragmentActivity -> ViewExt.showImagePreview(
                (binder.context as FragmentActivity).supportFragmentManager,
                url,
                "image",
                null,
                4
            )
            is Fragment -> ViewExt.showImagePreview(
                (binder.context as Fragment).parentFragmentManager,
                url,
                "image",
                null,
                4
            )
        }
    }

}
