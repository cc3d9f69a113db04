package com.taldavan.ui.activity.community.preview

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.community.comment.ReplyCommunityAdapter as ReplyCommentAdapter
import com.taldavan.ext.showImagePreview

class ReplyCommunityAdapterDisplayImageInlinedLetLambda1(
	@JvmField val url: String,
	@JvmField val adapter: ReplyCommentAdapter,
	@JvmField val image: ImageView,
) : (ImageView) -> Unit {
	override fun invoke(it: ImageView) {
		// Preview needs a fragment manager, so a Fragment uses its parent's manager, and any other
		// context shows nothing.
		when (val context: Any? = adapter.context()) {
			is FragmentActivity -> context.supportFragmentManager.showImagePreview(url, "image", null)
			is Fragment -> context.parentFragmentManager.showImagePreview(url, "image", null)
		}
	}
}
