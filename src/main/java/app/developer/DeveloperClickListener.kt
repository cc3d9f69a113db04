/*
 * On any click, flips the activity's loaded flag, first pushing the negated value into the like
 * button's state.
 */
package app.developer

import android.view.View
import app.databinding.DeveloperActivityBinding
import com.taldavan.ui.activity.developer.DeveloperActivity

/**
 * 相应点击事件
 */
class DeveloperClickListener(
	val activity: DeveloperActivity,
	val binding:DeveloperActivityBinding
): View.OnClickListener {

	override fun onClick(v: View?) {
		with(binding) {
			likeBtn.updateLikeState(!activity.loaded)
			activity.loaded = !activity.loaded
		}
	}

}
