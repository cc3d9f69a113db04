package ui.profile.comment

import android.view.View
import com.taldavan.ui.fragment.profile.comment.CommentFragment

/**
 * Click listener that sends the comment fragment back through navigateBack, for any view tapped.
 */
class CommentFragmentClickListener(val fragment: CommentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
