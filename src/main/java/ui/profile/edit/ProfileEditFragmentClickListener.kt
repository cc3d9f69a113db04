package ui.profile.edit

import android.view.View
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment

/**
 * Click listener that sends the profile-edit fragment back through navigateBack, for any view
 * tapped.
 */
class ProfileEditFragmentClickListener(val fragment: ProfileEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
