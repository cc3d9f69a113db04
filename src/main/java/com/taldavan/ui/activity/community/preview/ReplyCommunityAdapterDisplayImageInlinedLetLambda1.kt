package com.taldavan.ui.activity.community.preview

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ext.common.util.showImagePreview
import app.community.comment.ReplyCommentAdapter

class ReplyCommunityAdapterDisplayImageInlinedLetLambda1(
	@JvmField val url: String,
	@JvmField val adapter: ReplyCommentAdapter,
	@JvmField val image: ImageView,
) : (ImageView) -> Unit {
	override fun invoke(it: ImageView) {
		// Preview needs a fragment manager, so a Fragment uses its parent's manager, and any other
		// context shows nothing.
		when (val context: Any? = adapter.context()) {
			is FragmentActivity -> showImagePreview(context.supportFragmentManager, url, "image", null)
			is Fragment -> showImagePreview(context.parentFragmentManager, url, "image", null)
		}
	}
}
